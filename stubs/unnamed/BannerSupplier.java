package unnamed;

/** Stand-in for the ad SDK's banner signal factory that its graphs wrap (BannerSupplier.INSTANCE). */
public final class BannerSupplier {
    static final ObjectProvider INSTANCE = new GeneratedFactory();

    private BannerSupplier() {
    }
}
