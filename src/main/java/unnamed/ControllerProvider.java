/*
 * Creates a new BillingManager for the stored activity on every call, whatever the kind, so there
 * is one instance only if the caller invokes it once.
 */
package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function0;

/** Kind 0: builds the activity's BillingManager (MainActivity.getController's lazy value). */
public final class ControllerProvider implements Function0 {
    public final Activity activity;
    public final int kind;

    public ControllerProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new BillingManager(activity);
    }
}
