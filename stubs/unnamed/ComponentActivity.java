package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for androidx.activity's ComponentActivity on android.app.Activity: the saved-state
 * registry (restored before and saved with the instance state), context-available listeners (told
 * before super.onCreate), the view-model store (cleared when the activity finishes) and back
 * handlers (the latest that handles the system back wins, else the activity finishes), and the
 * fragments it hosts (FragmentManager), driven from its own lifecycle, and the activity-result
 * launcher (the callback gets the result's intent, null unless RESULT_OK).
 */
public class ComponentActivity extends Activity {
    public final SavedStateRegistryController savedStateController = new SavedStateRegistryController();
    private final ArrayList<ContextAvailableListener> contextListeners = new ArrayList<>();
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final ArrayList<Function0> backHandlers = new ArrayList<>();
    private final HashMap<Integer, Function1<Object, Object>> resultCallbacks = new HashMap<>();
    private boolean contextAvailable;
    private int nextRequestCode = 0xFFFF;
    private FragmentManager fragments;

    public final FragmentManager getFragmentRegistry() {
        if (fragments == null) {
            fragments = new FragmentManager(this);
        }
        return fragments;
    }

    public final void addOnContextAvailableListener(ContextAvailableListener listener) {
        contextListeners.add(listener);
        if (contextAvailable) {
            listener.onContextAvailable(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        savedStateController.registry.performRestore(savedInstanceState);
        contextAvailable = true;
        for (ContextAvailableListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        getFragmentRegistry().dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getFragmentRegistry().dispatchStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getFragmentRegistry().dispatchResume();
    }

    @Override
    protected void onPause() {
        getFragmentRegistry().dispatchPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        getFragmentRegistry().dispatchStop();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        savedStateController.registry.performSave(outState);
    }

    @Override
    protected void onDestroy() {
        getFragmentRegistry().dispatchDestroy();
        super.onDestroy();
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
    }

    @Override
    public void onBackPressed() {
        // Handlers are asked newest first, and the first to return TRUE stops the walk; androidx's
        // OnBackPressedDispatcher instead goes to the most recently added enabled callback, with
        // no return value involved.
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (Boolean.TRUE.equals(backHandlers.get(i).invoke())) {
                return;
            }
        }
        super.onBackPressed();
    }

    public final void launchForResult(Intent intent, Function1<Object, Object> callback) {
        int requestCode = nextRequestCode--;
        resultCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Function1<Object, Object> callback = resultCallbacks.remove(requestCode);
        if (callback != null) {
            callback.invoke(resultCode == RESULT_OK ? data : null);
        }
    }

    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return new ViewModelFactory();
    }

    public Map<String, Object> getDefaultViewModelCreationExtras() {
        HashMap<String, Object> extras = new HashMap<>();
        // Only the application goes in; androidx's ComponentActivity also puts in the saved-state
        // and view-model-store owners, and the intent's extras as default arguments.
        extras.put(ViewModelFactory.APPLICATION_KEY, getApplication());
        return extras;
    }

    void addBackHandler(Function0 handler) {
        backHandlers.add(handler);
    }

    void removeBackHandler(Function0 handler) {
        backHandlers.remove(handler);
    }
}
