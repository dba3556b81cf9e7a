// Stand-in for the Mobile Ads switches that choose where initialisation runs. All are off.
package unnamed;

public final class InitSwitches {
    public static final Flag background = new Flag("background", Boolean.FALSE);
    public static final Flag deferred = new Flag("deferred", Boolean.FALSE);
    public static final Flag disabled = new Flag("disabled", Boolean.FALSE);

    private InitSwitches() {
    }
}
