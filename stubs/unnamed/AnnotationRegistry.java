package unnamed;

import android.view.View;

import com.lanrelix.pdfreader.R;

/** Stand-in under this name for androidx.lifecycle's ViewTreeViewModelStoreOwner.get (MainActivity). */
public class AnnotationRegistry {
    public static Object get(View view) {
        return ViewTreeLifecycleOwner.find(view, R.id.view_tree_view_model_store_owner);
    }
}
