package unnamed;

import android.content.Context;

/**
 * Stand-in for the PDF library's start-up: it keeps the application context through which the
 * PDF stand-in later opens documents. A second call does no harm.
 */
public final class Startup {
    private static volatile Context applicationContext;

    private Startup() {
    }

    public static void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        return applicationContext;
    }
}
