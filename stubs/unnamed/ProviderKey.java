// Stand-in for the ad SDK's constant providers ProviderKey.DEFAULT and ProviderKey.INSTANCE.
package unnamed;

public final class ProviderKey {
    static final ct6 DEFAULT = new GeneratedFactory();
    static final ct6 INSTANCE = new GeneratedFactory();
}
