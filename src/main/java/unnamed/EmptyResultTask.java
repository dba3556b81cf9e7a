/*
 * When run, reports an empty purchase list to the listener, whatever the kind; with a null
 * listener the run does nothing.
 */
package unnamed;

import java.util.Collections;

/** Kind 0: tells a purchase query's listener, if any, that nothing was found (the client was not ready). */
public final class EmptyResultTask implements Runnable {
    public final int kind;
    public final PurchaseStatusListener listener;

    public EmptyResultTask(int kind, PurchaseStatusListener listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        if (listener != null) {
            listener.onPurchasesVerified(Collections.emptyList());
        }
    }
}
