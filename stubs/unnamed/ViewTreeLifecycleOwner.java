package unnamed;

import android.view.View;
import android.view.ViewParent;

import com.lanrelix.pdfreader.R;

/** Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner.get: the owner tagged on the view or its nearest ancestor. */
public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    public static Object get(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    /** The tag under the id on the view or its nearest ancestor that has one. */
    static Object find(View view, int id) {
        while (view != null) {
            Object tag = view.getTag(id);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
