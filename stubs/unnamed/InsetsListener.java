package unnamed;

import android.view.View;

/** Stand-in for androidx.core's SoftwareKeyboardControllerCompat: the view it would act on. */
public final class InsetsListener {
    public final View view;

    public InsetsListener(View view) {
        this.view = view;
    }
}
