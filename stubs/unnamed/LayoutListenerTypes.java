package unnamed;

import android.view.ViewTreeObserver;

import java.util.ArrayList;

/*
 * Stand-ins for LayoutListenerHolder's two sides: Compose's provided value (its key and state) with
 * the runtime's error helper, and the ad SDK's registry of global-layout listeners.
 */

/** A composition local as a provided value's key. */
interface ProvidedKey {
}

/** A state: a value read through getValue. */
interface ValueState {
    Object getValue();
}

/** The runtime's internal-error report: throws. */
class DebugLog {
    static void report(String message) {
        throw new IllegalStateException("Compose Runtime internal error. " + message);
    }
}

/** Thrown after a report that cannot return. */
class ProvidedValueException extends RuntimeException {
    ProvidedValueException(boolean writableStackTrace) {
        super(null, null, false, writableStackTrace);
    }
}

interface GlobalLayoutCallback extends ViewTreeObserver.OnGlobalLayoutListener {
}

/** The registered layout listeners. */
final class LayoutMonitor {
    final ArrayList<LayoutListenerRegistration> registrations = new ArrayList<>();
}

final class LayoutListenerRegistration {
    final GlobalLayoutCallback owner;
    final GlobalLayoutCallback listener;

    LayoutListenerRegistration(GlobalLayoutCallback owner, GlobalLayoutCallback listener) {
        this.owner = owner;
        this.listener = listener;
    }

    void register() {
        AdsServices.INSTANCE.layoutMonitor.registrations.add(this);
    }
}
