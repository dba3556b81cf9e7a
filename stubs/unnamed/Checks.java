// Stand-in for the null checks of the ad SDK's Dagger graphs (Dagger's Preconditions).
package unnamed;

public final class Checks {
    private Checks() {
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
