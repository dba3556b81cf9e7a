package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Stand-in for androidx.core's WindowInsetsControllerCompat (API 30+): the window's platform controller. */
public class WindowInsetsControllerCompat {
    public final WindowInsetsController platformController;
    public final InsetsListener keyboardController;

    public WindowInsetsControllerCompat(Window window, InsetsListener keyboardController) {
        this.platformController = window.getInsetsController();
        this.keyboardController = keyboardController;
    }

    void setAppearanceLightBars(boolean lightStatusBars, boolean lightNavigationBars) {
        int status = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS;
        int navigation = WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
        // The mask names both flags, so each call also clears whichever bar is passed false. The
        // androidx class sets the two bars through separate methods.
        platformController.setSystemBarsAppearance((lightStatusBars ? status : 0) | (lightNavigationBars ? navigation : 0),
                status | navigation);
    }
}
