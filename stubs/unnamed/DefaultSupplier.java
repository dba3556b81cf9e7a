package unnamed;

/** Stand-in for Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics). */
public final class DefaultSupplier {
    /** Also the ad SDK's factory its graphs wrap under this name. */
    static final ct6 INSTANCE = new GeneratedFactory();

    private DefaultSupplier() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
