package unnamed;

import android.graphics.Color;

/**
 * Stand-in for Material's ColorScheme under its compiled name: the two colours the app reads,
 * q (on surface) and s (on surface variant), as Compose colour values (the ARGB in the high 32 bits).
 */
public final class vy {
    public static final vy LIGHT = new vy(Color.rgb(0x1C, 0x1C, 0x1C), Color.rgb(0x5F, 0x5F, 0x5F));
    public static final vy DARK = new vy(Color.rgb(0xE6, 0xE6, 0xE6), Color.rgb(0xB0, 0xB0, 0xB0));

    public final long q;
    public final long s;

    private vy(int onSurface, int onSurfaceVariant) {
        this.q = (long) onSurface << 32;
        this.s = (long) onSurfaceVariant << 32;
    }

    public static vy of(boolean dark) {
        return dark ? DARK : LIGHT;
    }
}
