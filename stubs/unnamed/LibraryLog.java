package unnamed;

import android.util.Log;

/** Stand-in for a library's log helpers: error and warn log and return. */
public final class LibraryLog {
    private static final String TAG = "PdfViewer";

    private LibraryLog() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String... parts) {
        Log.w(TAG, String.join("", parts));
    }
}
