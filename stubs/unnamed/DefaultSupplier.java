package unnamed;

/** Stand-in for Kotlin's runtime checks (kotlin.jvm.internal.Intrinsics). */
public final class DefaultSupplier {
    private DefaultSupplier() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
