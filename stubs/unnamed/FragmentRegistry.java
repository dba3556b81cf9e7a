package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Stand-in for the fragment library's FragmentManager: the fragments that an activity (or a
 * parent fragment) holds, each brought to the state of its holder. The holding activity calls the
 * dispatch methods from its own lifecycle callbacks.
 */
public final class FragmentRegistry {
    public final FragmentHost host;
    private final ArrayList<BaseFragment> fragments = new ArrayList<>();
    private int state = BaseFragment.INITIALIZING;

    public FragmentRegistry(Activity activity) {
        this(new FragmentHost(new HostActivity(activity)));
    }

    FragmentRegistry(FragmentHost host) {
        this.host = host;
    }

    public BaseFragment findFragmentByTag(String tag) {
        for (BaseFragment fragment : fragments) {
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        return null;
    }

    void add(BaseFragment fragment, int containerId, String tag) {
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

    void remove(BaseFragment fragment) {
        if (fragments.remove(fragment)) {
            fragment.moveToState(BaseFragment.INITIALIZING);
            fragment.manager = null;
        }
    }

    void moveAllToState(int newState) {
        state = newState;
        for (BaseFragment fragment : new ArrayList<>(fragments)) {
            fragment.moveToState(newState);
        }
    }

    public void dispatchCreate() {
        moveAllToState(BaseFragment.VIEW_CREATED);
    }

    public void dispatchStart() {
        moveAllToState(BaseFragment.STARTED);
    }

    public void dispatchResume() {
        moveAllToState(BaseFragment.RESUMED);
    }

    public void dispatchPause() {
        moveAllToState(BaseFragment.STARTED);
    }

    public void dispatchStop() {
        moveAllToState(BaseFragment.VIEW_CREATED);
    }

    public void dispatchDestroy() {
        moveAllToState(BaseFragment.INITIALIZING);
    }
}
