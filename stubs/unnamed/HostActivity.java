package unnamed;

import android.app.Activity;
import android.content.ContextWrapper;

/**
 * Stand-in for the fragment library's host activity as a fragment sees it: a context that hands
 * on to the activity holding the fragment's FragmentManager.
 */
public final class HostActivity extends ContextWrapper {
    public final Activity activity;

    public HostActivity(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
