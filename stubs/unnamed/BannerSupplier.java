// Stand-in for the ad SDK's banner signal factory that its graphs wrap (BannerSupplier.INSTANCE).
package unnamed;

public final class BannerSupplier {
    static final ct6 INSTANCE = new GeneratedFactory();
}
