package unnamed;

/** Stand-in for the keys of Compose animation's visibility thresholds (DefaultValues), by name. */
// Also: Stand-in for the ad SDK's setting providers that its graphs add to their sets and maps.
public final class AdSettingKey {
    public static final AdSettingKey scale = new AdSettingKey("scale");
    public static final AdSettingKey widthScale = new AdSettingKey("widthScale");
    public static final AdSettingKey heightScale = new AdSettingKey("heightScale");
    public static final AdSettingKey precision = new AdSettingKey("precision");
    public static final AdSettingKey offsetScale = new AdSettingKey("offsetScale");
    public static final AdSettingKey positionScale = new AdSettingKey("positionScale");
    public static final AdSettingKey sizeScale = new AdSettingKey("sizeScale");
    public static final AdSettingKey leadingFactor = new AdSettingKey("leadingFactor");
    public static final AdSettingKey trailingFactor = new AdSettingKey("trailingFactor");

    static final ObjectProvider POLICY_PROVIDER = new GeneratedFactory();
    static final ObjectProvider RENDERER_ENTRY = new GeneratedFactory();
    static final ObjectProvider SETTINGS_PROVIDER = new GeneratedFactory();
    static final ObjectProvider SET_ENTRY = new GeneratedFactory();

    public final String name;

    private AdSettingKey(String name) {
        this.name = name;
    }
}
