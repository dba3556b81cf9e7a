package unnamed;

import android.view.Window;

/**
 * Stand-in for androidx.core's WindowInsetsControllerCompat: the window's platform insets
 * controller and the keyboard controller beside it.
 */
public class WindowInsetsControllerCompat {
    public final Object keyboardController;
    public final Object platformController;

    public WindowInsetsControllerCompat(Window window, InsetsListener keyboardController) {
        this.keyboardController = keyboardController;
        this.platformController = window.getInsetsController();
    }
}
