package unnamed;

import android.app.Application;

import java.util.Map;

/**
 * Stand-in for androidx.lifecycle's default factory (AndroidViewModelFactory): a view model is made
 * with the Application from the extras when it takes one, else with no arguments.
 */
public final class ViewModelFactory implements ViewModelStore.Factory {
    static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY";

    @Override
    public Object create(Class type, Object extras) {
        try {
            try {
                // A missing Application is passed as null here, whereas the library throws
                // IllegalArgumentException.
                return (ViewModel) type.getConstructor(Application.class).newInstance(((Map) extras).get(APPLICATION_KEY));
            } catch (NoSuchMethodException e) {
                return (ViewModel) type.getConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + type, e);
        }
    }
}
