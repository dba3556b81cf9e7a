package unnamed;

import android.os.Bundle;

/**
 * Stand-in for AppCompatActivity's "androidx:appcompat" saved-state provider. It would save the
 * AppCompat delegate's state; the stand-in activity has no delegate, so its bundle is empty.
 */
public final class SavedStateProvider {
    public final ComponentActivity activity;

    public SavedStateProvider(ComponentActivity activity) {
        this.activity = activity;
    }

    public Bundle saveState() {
        return new Bundle();
    }
}
