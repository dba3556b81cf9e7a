package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for androidx.savedstate's SavedStateRegistry: providers' bundles are saved under their
 * keys with the instance state; restored bundles are handed out once each.
 */
public final class SavedStateRegistry {
    private static final String KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";
    private final LinkedHashMap<String, SavedStateProvider> providers = new LinkedHashMap<>();
    private Bundle restored;

    public void registerProvider(String key, SavedStateProvider provider) {
        // A repeated key replaces the provider here, where the library throws instead.
        providers.put(key, provider);
    }

    public Bundle consumeRestoredStateForKey(String key) {
        // Before performRestore this gives null, where the library throws IllegalStateException.
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        if (restored.isEmpty()) {
            restored = null;
        }
        return state;
    }

    void performRestore(Bundle savedInstanceState) {
        restored = savedInstanceState == null ? null : savedInstanceState.getBundle(KEY);
    }

    void performSave(Bundle outState) {
        Bundle state = new Bundle();
        if (restored != null) {
            state.putAll(restored);
        }
        for (Map.Entry<String, SavedStateProvider> provider : providers.entrySet()) {
            state.putBundle(provider.getKey(), provider.getValue().saveState());
        }
        if (!state.isEmpty()) {
            outState.putBundle(KEY, state);
        }
    }
}
