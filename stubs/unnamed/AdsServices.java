// Stand-in for the ad SDK's services that MobileAdsInitializer and LayoutListenerHolder read: its
// clock, the store of the settings fetched from the ad server (none are fetched here) and the
// registered layout listeners.
package unnamed;

public final class AdsServices {
    public static final AdsServices INSTANCE = new AdsServices();

    final AdClock clock = new AdClock();
    final SettingsStore settingsStore = new SettingsStore();
    final LayoutMonitor layoutMonitor = new LayoutMonitor();
}
