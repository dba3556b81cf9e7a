package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Stand-in for the fragment library's FragmentManager: the fragments that an activity (or a
 * parent fragment) holds, each brought to the state of its holder. The holding activity calls the
 * dispatch methods from its own lifecycle callbacks.
 */
public final class FragmentManager {
    public final FragmentHost host;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private int state = Fragment.INITIALIZING;

    public FragmentManager(Activity activity) {
        this(new FragmentHost(new HostActivity(activity)));
    }

    FragmentManager(FragmentHost host) {
        this.host = host;
    }

    public Fragment findFragmentByTag(String tag) {
        // Searches in the order fragments were added and returns the first match, whereas the
        // library searches added fragments from the most recent back and then searches fragments
        // that are still active, such as those on the back stack.
        for (Fragment fragment : fragments) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    void add(Fragment fragment, int containerId, String tag) {
        if (fragment.manager != null) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        fragment.manager = this;
        fragment.host = host;
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragments.add(fragment);
        fragment.moveToState(state);
    }

    void remove(Fragment fragment) {
        if (fragments.remove(fragment)) {
            fragment.moveToState(Fragment.INITIALIZING);
            fragment.manager = null;
        }
    }

    void moveAllToState(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(fragments)) {
            fragment.moveToState(newState);
        }
    }

    public void dispatchCreate() {
        moveAllToState(Fragment.VIEW_CREATED);
    }

    public void dispatchStart() {
        moveAllToState(Fragment.STARTED);
    }

    public void dispatchResume() {
        moveAllToState(Fragment.RESUMED);
    }

    public void dispatchPause() {
        moveAllToState(Fragment.STARTED);
    }

    public void dispatchStop() {
        moveAllToState(Fragment.VIEW_CREATED);
    }

    public void dispatchDestroy() {
        moveAllToState(Fragment.INITIALIZING);
    }
}
