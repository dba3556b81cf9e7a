/*
 * Holds a value supplied under a key and, in its layout role, attaches a global-layout listener to
 * an activity's decor view and registers it. Both roles share the handled flag. Once it is set,
 * getValue returns null and attachLayoutListener returns early, so a second attach has no effect.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class LayoutListenerHolder {
    public Object host;
    public final Object owner;
    public final Object value;
    public boolean handled;
    public boolean dynamic;
    public boolean enabled;

    public LayoutListenerHolder(ProvidedKey owner, Object value, boolean handled, ValueState host, boolean dynamic) {
        this.owner = owner;
        this.handled = handled;
        this.host = host;
        this.dynamic = dynamic;
        this.value = value;
        this.enabled = true;
    }

    public Object getValue() {
        // A handled holder yields null instead of its value. A null value on an unhandled holder
        // is reported and then thrown as ProvidedValueException.
        if (handled) {
            return null;
        }
        Object value = this.value;
        if (value == null) {
            DebugLog.report("Unexpected form of a provided value");
            throw new ProvidedValueException(false);
        }
        return value;
    }

    public void attachLayoutListener() {
        ViewTreeObserver observer;
        GlobalLayoutCallback listener = (GlobalLayoutCallback) this.value;
        if (handled) {
            return;
        }
        Activity activity = (Activity) this.host;
        // The observer is reached only through a non-null activity, window and decor view. If any
        // of these is missing, the listener is not added there, but the registration below still
        // runs.
        if (activity != null) {
            Window window = activity.getWindow();
            View decorView = window != null ? window.getDecorView() : null;
            observer = decorView != null ? decorView.getViewTreeObserver() : null;
            if (observer != null) {
                observer.addOnGlobalLayoutListener(listener);
            }
        }
        GlobalLayoutCallback callbackOwner = (GlobalLayoutCallback) this.owner;
        LayoutMonitor monitor = AdsServices.INSTANCE.layoutMonitor;
        new LayoutListenerRegistration(callbackOwner, listener).register();
        // Set last, so any later call returns before adding or registering the listener again.
        handled = true;
    }

    /**
     * This constructor leaves handled, dynamic and enabled at false.
     */
    public LayoutListenerHolder(Activity activity, GlobalLayoutCallback owner, GlobalLayoutCallback listener) {
        this.host = activity;
        this.owner = owner;
        this.value = listener;
    }
}
