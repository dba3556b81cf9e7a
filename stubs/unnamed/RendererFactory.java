// Stand-in for the ad SDK's renderer factory that its graphs wrap (RendererFactory.INSTANCE).
package unnamed;

public final class RendererFactory {
    static final ct6 INSTANCE = new GeneratedFactory();
}
