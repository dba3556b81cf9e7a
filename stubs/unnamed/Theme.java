package unnamed;

import android.graphics.Color;

/** Stand-in for Material's theme: whether the colours are dark, and the colours that follow. */
public final class Theme {
    public static final CompositionLocal DARK = new CompositionLocal(Boolean.FALSE);

    private Theme() {
    }

    static int background(Composer composer) {
        return (Boolean) composer.consume(DARK) ? Color.rgb(0x14, 0x14, 0x14) : Color.WHITE;
    }

    static int content(Composer composer) {
        return (Boolean) composer.consume(DARK) ? Color.rgb(0xE6, 0xE6, 0xE6) : Color.rgb(0x1C, 0x1C, 0x1C);
    }
}
