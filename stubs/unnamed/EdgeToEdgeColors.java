package unnamed;

import android.graphics.Color;

/** Stand-in for androidx.activity's default navigation-bar scrims. */
public final class EdgeToEdgeColors {
    public static final int SCRIM_LIGHT = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int SCRIM_DARK = Color.argb(0x80, 0x1b, 0x1b, 0x1b);

    private EdgeToEdgeColors() {
    }
}
