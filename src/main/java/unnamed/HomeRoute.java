/*
 * Single stateless object that marks the home screen as a navigation destination.
 */
package unnamed;

/** The home screen's navigation route (com.lanrelix.pdfreader.ui.compose.HomeRoute). */
public final class HomeRoute {
    public static final HomeRoute INSTANCE = new HomeRoute();
    /** Its compose stability flags: stable. */
    public static final int FLAGS = 0;

    private HomeRoute() {
    }
}
