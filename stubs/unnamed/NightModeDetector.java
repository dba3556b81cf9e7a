package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Stand-in for androidx.activity's default dark-mode detection of SystemBarStyle.auto. */
public final class NightModeDetector {
    public static final NightModeDetector DEFAULT = new NightModeDetector();

    private NightModeDetector() {
    }

    /** Boolean: whether the resources' configuration is in night mode. */
    public Object detect(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
