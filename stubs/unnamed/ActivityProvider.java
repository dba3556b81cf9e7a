/*
 * Any kind other than 0 or 1 gives the creation extras.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for androidx.activity's viewModels() producers: 0 the factory, 1 the store, 2 the extras. */
public final class ActivityProvider implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    public ActivityProvider(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
