package unnamed;

/** Stand-in for a bundled library's outlined throw helpers. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
