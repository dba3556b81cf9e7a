package unnamed;

import android.util.Log;

/** Stand-in for a library's log and failure helpers: fail and warn log and return, g and reportMisuse throw. */
public final class Log2 {
    private static final String TAG = "PdfViewer";

    private Log2() {
    }

    public static void fail(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String... parts) {
        Log.w(TAG, String.join("", parts));
    }

    public static void g(String message) {
        throw new IllegalStateException(message);
    }

    /** A library used the wrong way: throws. */
    public static void reportMisuse(String message) {
        throw new IllegalStateException(message);
    }
}
