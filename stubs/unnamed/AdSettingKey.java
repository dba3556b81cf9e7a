// Stand-in for the ad SDK's setting providers that its graphs add to their sets and maps.
package unnamed;

public final class AdSettingKey {
    static final ct6 POLICY_PROVIDER = new GeneratedFactory();
    static final ct6 RENDERER_ENTRY = new GeneratedFactory();
    static final ct6 SETTINGS_PROVIDER = new GeneratedFactory();
    static final ct6 SET_ENTRY = new GeneratedFactory();
}
