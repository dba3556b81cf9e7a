// Stand-in for the Mobile Ads configuration that holds the flag values.
package unnamed;

public final class SdkConfig {
    public static final SdkConfig instance = new SdkConfig();

    public final FlagValues flags = new FlagValues();
}
