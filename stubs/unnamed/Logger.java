package unnamed;

/** Stand-in for WorkManager's logger: tagWithPrefix makes a log tag with the library's prefix. */
public final class Logger {
    private Logger() {
    }

    /** The tag with the "WM-" prefix, cut to Android's 23-character tag limit. */
    public static String tagWithPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
