package unnamed;

import java.security.GeneralSecurityException;

/** Stand-in for a bundled library's outlined throw helpers. */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws a GeneralSecurityException, though callers (Tink's builders) need not declare it. */
    public static void throwSecurityError(String message) {
        ErrorHelper.<RuntimeException>throwUnchecked(new GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void throwUnchecked(Throwable error) throws T {
        throw (T) error;
    }
}
