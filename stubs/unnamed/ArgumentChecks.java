package unnamed;

/** Stand-in for media3's argument assertion. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void check(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
