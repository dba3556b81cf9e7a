package unnamed;

import java.util.HashMap;

/** Stand-in for androidx.lifecycle's ViewModelStore: view models by key, cleared with the owner. */
public final class ViewModelStore {
    private final HashMap<String, ViewModel> models = new HashMap<>();

    ViewModel get(String key) {
        return models.get(key);
    }

    void put(String key, ViewModel model) {
        ViewModel previous = models.put(key, model);
        if (previous != null && previous != model) {
            previous.onCleared();
        }
    }

    public void clear() {
        for (ViewModel model : models.values()) {
            model.onCleared();
        }
        models.clear();
    }
}
