package unnamed;

import android.view.View;
import android.view.Window;

/**
 * Stand-in for androidx.activity's EdgeToEdge (API 30+): the window draws behind the system bars,
 * which get their style's scrims and light or dark icons.
 */
public final class EdgeToEdgeController {
    public void enable(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view,
            boolean statusBarIsDark, boolean navigationBarIsDark) {
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(statusBarStyle.scrim(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.scrim(navigationBarIsDark));
        // Auto styles leave the platform's contrast to the navigation bar only.
        window.setStatusBarContrastEnforced(false);
        // This is always true here, whatever the style, whereas androidx.activity enforces it only
        // for an auto navigation-bar style.
        window.setNavigationBarContrastEnforced(true);
        new WindowInsetsControllerCompat(window, new InsetsListener(view))
                .setAppearanceLightBars(!statusBarIsDark, !navigationBarIsDark);
    }
}
