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
}
