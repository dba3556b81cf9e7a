package unnamed;

import android.os.Build;

/** Stand-in for media3's device summary string. */
public final class PlatformInfo {
    public static final String summary = Build.MANUFACTURER + " " + Build.MODEL + ", API " + Build.VERSION.SDK_INT;

    private PlatformInfo() {
    }
}
