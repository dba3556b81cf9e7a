package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the lifecycle library's ViewModelStore: an owner's view models by class, closed
 * when the owner ends.
 */
public final class ViewModelStore {
    /** Makes a view model of the given class from the owner's extras. */
    public interface Factory {
        Object create(Class modelClass, Object extras);
    }

    private final HashMap<Class, Object> models = new HashMap<>();

    public Object get(Class modelClass) {
        return models.get(modelClass);
    }

    public void put(Class modelClass, Object model) {
        models.put(modelClass, model);
    }

    public void clear() {
        for (Object model : models.values()) {
            if (model instanceof AutoCloseable) {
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
