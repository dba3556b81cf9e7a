package unnamed;

import android.view.ViewGroup;

/** Stand-in for androidx.activity.compose's default layout parameters of the content view. */
public final class ComposeLayout {
    public static final ViewGroup.LayoutParams DEFAULT_PARAMS = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    private ComposeLayout() {
    }
}
