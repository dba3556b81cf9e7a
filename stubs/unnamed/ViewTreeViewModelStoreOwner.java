package unnamed;

import android.view.View;

import com.lanrelix.pdfreader.R;

/** Stand-in for androidx.lifecycle's ViewTreeViewModelStoreOwner.get: the owner tagged on the view or its nearest ancestor. */
public final class ViewTreeViewModelStoreOwner {
    private ViewTreeViewModelStoreOwner() {
    }

    public static Object get(View view) {
        return ViewTreeLifecycleOwner.find(view, R.id.view_tree_view_model_store_owner);
    }
}
