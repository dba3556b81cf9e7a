package unnamed;

import android.content.Context;

/**
 * Stand-in for AppCompatActivity's context-available listener: it takes the "androidx:appcompat"
 * state restored for the AppCompat delegate (which the stand-in activity does not have).
 */
public final class ContextAvailableListener {
    public final ComponentActivity activity;

    public ContextAvailableListener(ComponentActivity activity) {
        this.activity = activity;
    }

    public void onContextAvailable(Context context) {
        activity.savedStateController.registry.consumeRestoredStateForKey("androidx:appcompat");
    }
}
