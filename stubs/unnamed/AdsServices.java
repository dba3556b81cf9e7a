// Stand-in for the ad SDK's services that MobileAdsInitializer reads: its clock and the store of
// the settings fetched from the ad server (none are fetched here).
package unnamed;

public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();

    final AdClock clock = new AdClock();
    final SettingsStore settingsStore = new SettingsStore();
}
