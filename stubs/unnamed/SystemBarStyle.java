package unnamed;

/** Stand-in for androidx.activity's SystemBarStyle.auto: a scrim for light and one for dark. */
public final class SystemBarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final NightModeDetector detector;

    public SystemBarStyle(int lightScrim, int darkScrim, NightModeDetector detector) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detector = detector;
    }

    int scrim(boolean dark) {
        return dark ? darkScrim : lightScrim;
    }
}
