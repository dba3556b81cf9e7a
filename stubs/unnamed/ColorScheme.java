package unnamed;

import android.graphics.Color;

/**
 * Stand-in for Material's ColorScheme: the two colours the app reads, on surface and on surface
 * variant, as Compose colour values (the ARGB in the high 32 bits).
 */
public final class ColorScheme {
    public static final ColorScheme LIGHT = new ColorScheme(Color.rgb(0x1C, 0x1C, 0x1C), Color.rgb(0x5F, 0x5F, 0x5F));
    public static final ColorScheme DARK = new ColorScheme(Color.rgb(0xE6, 0xE6, 0xE6), Color.rgb(0xB0, 0xB0, 0xB0));

    public final long onSurface;
    public final long onSurfaceVariant;

    private ColorScheme(int onSurface, int onSurfaceVariant) {
        this.onSurface = (long) onSurface << 32;
        this.onSurfaceVariant = (long) onSurfaceVariant << 32;
    }

    public static ColorScheme of(boolean dark) {
        return dark ? DARK : LIGHT;
    }
}
