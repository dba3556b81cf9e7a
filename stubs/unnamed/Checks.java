package unnamed;

/** Stand-in for the libraries' precondition helpers. */
public final class Checks {
    private Checks() {
    }

    public static void checkState(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }

    /** Kotlin's error(message): throws. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's failure for reading a lateinit property before it is set (the real one). */
    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
