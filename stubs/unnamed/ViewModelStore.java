package unnamed;

import java.util.HashMap;

/**
 * Stand-in for androidx.lifecycle's ViewModelStore: an owner's view models by key, cleared (or
 * closed) when the owner ends.
 */
public final class ViewModelStore {
    /** Makes a view model of the given class from the owner's extras. */
    public interface Factory {
        Object create(Class modelClass, Object extras);
    }

    private final HashMap<Object, Object> models = new HashMap<>();

    public Object get(Object key) {
        return models.get(key);
    }

    public void put(Object key, Object model) {
        Object previous = models.put(key, model);
        if (previous instanceof ViewModel && previous != model) {
            ((ViewModel) previous).onCleared();
        }
    }

    public void clear() {
        for (Object model : models.values()) {
            // Only onCleared runs here, whereas the library's store also closes the closeables
            // added to each view model.
            if (model instanceof ViewModel) {
                ((ViewModel) model).onCleared();
            } else if (model instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) model).close();
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        models.clear();
    }
}
