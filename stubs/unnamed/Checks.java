package unnamed;

/** Stand-in for the libraries' precondition helpers. */
// Also: Stand-in for the null checks of the ad SDK's Dagger graphs (Dagger's Preconditions).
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

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable method");
        }
        return value;
    }

    public static void ensureNotNull(Object value) {
        checkNotNull(value);
    }
}
