package unnamed;

import android.view.View;

import com.lanrelix.pdfreader.R;

/** Stand-in for androidx.savedstate's ViewTreeSavedStateRegistryOwner.get. */
public final class ViewTreeSavedStateRegistryOwner {
    private ViewTreeSavedStateRegistryOwner() {
    }

    public static Object get(View view) {
        return ViewTreeLifecycleOwner.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
