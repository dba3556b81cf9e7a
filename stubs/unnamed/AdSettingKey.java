package unnamed;

/** Stand-in for the ad SDK's setting providers that its graphs add to their sets and maps. */
public final class AdSettingKey {
    static final ObjectProvider POLICY_PROVIDER = new GeneratedFactory();
    static final ObjectProvider RENDERER_ENTRY = new GeneratedFactory();
    static final ObjectProvider SETTINGS_PROVIDER = new GeneratedFactory();
    static final ObjectProvider SET_ENTRY = new GeneratedFactory();

    private AdSettingKey() {
    }
}
