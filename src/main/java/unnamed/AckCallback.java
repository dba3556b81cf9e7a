/*
 * Logs the result of acknowledging a purchase: response code 0 logs a debug success line, and any
 * other code logs a warning with the code and the debug message.
 */
package unnamed;

import android.util.Log;

/** Kind 0: the answer to acknowledgePurchase, logged. */
public final class AckCallback {
    public final int kind;

    public AckCallback(int kind) {
        this.kind = kind;
    }

    public final void onAcknowledgePurchaseResponse(BillingOutcome result) {
        if (result.responseCode == 0) {
            Log.d("BillingManager", "Purchase acknowledged");
        } else {
            Log.w("BillingManager", "acknowledgePurchase failed: " + result.responseCode + " – " + result.debugMessage);
        }
    }
}
