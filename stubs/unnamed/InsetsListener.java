package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Stand-in for androidx.core's SoftwareKeyboardControllerCompat: shows the keyboard for a view. */
public final class InsetsListener {
    public final View view;

    public InsetsListener(View view) {
        this.view = view;
    }

    /**
     * Only calls showSoftInput, whereas the library uses WindowInsetsController from API 30.
     */
    public void show() {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }
}
