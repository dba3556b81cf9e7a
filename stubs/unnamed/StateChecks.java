package unnamed;

/** Stand-in for Compose's throwIllegalStateException helper. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void reportError(String message) {
        throw new IllegalStateException(message);
    }
}
