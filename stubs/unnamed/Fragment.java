package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for the fragment library's Fragment: its arguments, host, view and the lifecycle that
 * its FragmentManager drives (created, view created, started, resumed and back down), with a
 * coroutine scope for the fragment and one for each view it makes, and its own child registry.
 */
public class Fragment implements Scopes.Owner {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    public Bundle arguments;
    public boolean calledSuper;
    public View fragmentView;
    public FragmentHost host;
    FragmentManager manager;
    String tag;
    int containerId;
    int state = INITIALIZING;
    private FragmentManager childManager;
    private CoroutineScope scope;
    private Scopes.Owner viewLifecycleOwner;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    /**
     * The library's onCreateView also receives the saved instance state; this stub passes none.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup group) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onInflate(Context context, AttributeSet attrs, Bundle savedState) {
        calledSuper = true;
    }

    public void onStart() {
        calledSuper = true;
    }

    public void onResume() {
        calledSuper = true;
    }

    public void onStop() {
        calledSuper = true;
    }

    public void onDestroyView() {
        calledSuper = true;
    }

    /**
     * The library throws here only once the fragment's state has been saved; this stub throws as
     * soon as a FragmentManager holds it.
     */
    public final void setArguments(Bundle bundle) {
        if (manager != null) {
            throw new IllegalStateException("Fragment already added");
        }
        arguments = bundle;
    }

    public final boolean isAdded() {
        return manager != null;
    }

    public final Context getContext() {
        return host == null ? null : host.activity;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final HostActivity getHostActivity() {
        return host == null ? null : host.activity;
    }

    public final FragmentManager getChildFragmentManager() {
        if (childManager == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return childManager;
    }

    public final Scopes.Owner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null");
        }
        return viewLifecycleOwner;
    }

    @Override
    public final CoroutineScope getLifecycleScope() {
        return scope;
    }

    public final ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /** The inflater for this fragment's views; a dialog fragment inflates in its dialog's context. */
    LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(host.activity.activity);
    }

    void createView() {
        ViewGroup container = containerId == 0 ? null : (ViewGroup) host.activity.activity.findViewById(containerId);
        View view = onCreateView(getLayoutInflater(), container);
        if (view == null) {
            return;
        }
        fragmentView = view;
        CoroutineScope viewScope = newScope();
        viewLifecycleOwner = () -> viewScope;
        attachView(view, container);
        onViewCreated(view);
    }

    void attachView(View view, ViewGroup container) {
        if (container != null) {
            container.addView(view);
        }
    }

    void destroyView() {
        if (fragmentView == null) {
            return;
        }
        call(this::onDestroyView, "onDestroyView");
        CoroutineScopeKt.cancel(viewLifecycleOwner.getLifecycleScope(), null);
        if (fragmentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) fragmentView.getParent()).removeView(fragmentView);
        }
        fragmentView = null;
        viewLifecycleOwner = null;
    }

    /** Moves this fragment one step at a time to target, its children following it. */
    final void moveToState(int target) {
        while (state < target) {
            switch (state) {
                case INITIALIZING:
                    scope = newScope();
                    childManager = new FragmentManager(host);
                    break;
                case CREATED:
                    createView();
                    break;
                case VIEW_CREATED:
                    call(this::onStart, "onStart");
                    break;
                default:
                    call(this::onResume, "onResume");
                    break;
            }
            state++;
            childManager.moveAllToState(state);
        }
        while (state > target) {
            childManager.moveAllToState(state - 1);
            switch (state) {
                case RESUMED:
                    // The library calls onPause on leaving RESUMED, but this stub calls nothing.
                    // The stub also has no onCreate, onAttach, onDestroy or onDetach callbacks.
                    break;
                case STARTED:
                    call(this::onStop, "onStop");
                    break;
                case VIEW_CREATED:
                    destroyView();
                    break;
                default:
                    CoroutineScopeKt.cancel(scope, null);
                    viewModelStore.clear();
                    break;
            }
            state--;
        }
    }

    private void call(Runnable callback, String name) {
        calledSuper = false;
        callback.run();
        if (!calledSuper) {
            // The library throws SuperNotCalledException here, not IllegalStateException.
            throw new IllegalStateException("Fragment " + this + " did not call through to super." + name + "()");
        }
    }

    private static CoroutineScope newScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain().getImmediate()));
    }
}
