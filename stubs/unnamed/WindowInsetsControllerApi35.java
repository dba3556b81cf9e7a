package unnamed;

import android.view.Window;

/** Stand-in for androidx.core's WindowInsetsControllerCompat implementation for API 35 on. */
public class WindowInsetsControllerApi35 extends WindowInsetsControllerCompat {
    public WindowInsetsControllerApi35(Window window, InsetsListener keyboardController) {
        super(window, keyboardController);
    }
}
