/*
 * Keeps a Compose state in step with the ads_removed flag in the purchase_prefs preferences.
 * remember creates one instance per composition slot. Its constructor reads the flag and registers
 * the instance as a preference listener, so later writes update the state. onForgotten unregisters
 * it when the slot leaves the composition.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad-free state of a composition: purchase_prefs' ads_removed, followed while remembered, so a
 * purchase or a restore that records it removes the ads and the Remove ads item at once.
 */
public final class AdFreeState implements RememberObserver, SharedPreferences.OnSharedPreferenceChangeListener {
    public final MutableState value;
    private final SharedPreferences prefs;

    private AdFreeState(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("purchase_prefs", 0);
        value = new MutableState(prefs.getBoolean("ads_removed", false));
        prefs.registerOnSharedPreferenceChangeListener(this);
    }

    public static MutableState remember(Composer composer, Context context) {
        Object state = composer.rememberedValue();
        if (state == ComposerSlots.EMPTY) {
            state = new AdFreeState(context);
            composer.updateRememberedValue(state);
        }
        return ((AdFreeState) state).value;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to other keys in the same preferences are ignored, and a removed flag reads back
        // as false.
        if ("ads_removed".equals(key)) {
            value.setValue(sharedPreferences.getBoolean(key, false));
        }
    }

    @Override
    public void onForgotten() {
        prefs.unregisterOnSharedPreferenceChangeListener(this);
    }
}
