package unnamed;

import android.os.Bundle;

import java.util.HashMap;

/** Stand-in for the lifecycle library's SavedStateHandle: a view model's values by key. */
public final class SavedStateHandle {
    private final HashMap<String, Object> values = new HashMap<>();

    public SavedStateHandle(Bundle defaults) {
        if (defaults != null) {
            for (String key : defaults.keySet()) {
                values.put(key, defaults.get(key));
            }
        }
    }

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }
}
