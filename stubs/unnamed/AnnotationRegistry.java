package unnamed;

import android.view.View;

import com.lanrelix.pdfreader.R;

/**
 * Stand-in for Compose's snapshot registry as PdfPageDataLoader's mode 0 uses it: the thread's
 * current snapshot, made current for a while and then restored; and under this name for
 * androidx.lifecycle's ViewTreeViewModelStoreOwner.get (MainActivity).
 */
public class AnnotationRegistry {
    private static final ThreadLocal<AnnotationSession> CURRENT = new ThreadLocal<>();

    protected AnnotationRegistry() {
    }

    public static AnnotationSession currentSession() {
        return CURRENT.get();
    }

    /** Makes session current without read observation; returns the one it replaces. */
    public static AnnotationSession detach(AnnotationSession session) {
        AnnotationSession previous = CURRENT.get();
        CURRENT.set(session);
        return previous;
    }

    public static void restore(AnnotationSession session, AnnotationSession previous, PdfFunction observer) {
        CURRENT.set(previous);
    }

    public static Object get(View view) {
        return ViewTreeLifecycleOwner.find(view, R.id.view_tree_view_model_store_owner);
    }
}
