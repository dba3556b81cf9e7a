package unnamed;

import android.app.Application;

import java.util.Map;

/**
 * Stand-in for androidx.lifecycle's default factory (AndroidViewModelFactory): a view model is made
 * with the Application from the extras when it takes one, else with no arguments.
 */
public final class ViewModelFactory {
    static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";

    public ViewModel create(Class<?> type, Map<String, Object> extras) {
        try {
            try {
                return (ViewModel) type.getConstructor(Application.class).newInstance(extras.get(APPLICATION_KEY));
            } catch (NoSuchMethodException e) {
                return (ViewModel) type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
