/*
 * Turns a purchases query answer into a filtered list. Code 0 runs PurchaseUpdateHandler.verify,
 * which records and acknowledges each purchased remove_ads; any other code is logged and the empty
 * list is kept. The listener is called in both cases, so a failed query reads to it the same as
 * finding nothing.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.List;

/** Answer to queryAndVerifyPurchases: the owned purchases are verified, then the listener, if any, is told. */
public final class PurchasesQueryCallback {
    public final BillingManager manager;
    public final PurchaseStatusListener listener;

    public PurchasesQueryCallback(BillingManager manager, PurchaseStatusListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    public final void onQueryPurchasesResponse(BillingOutcome result, List<Purchase> purchases) {
        List<Purchase> verified = Collections.emptyList();
        if (result.responseCode == 0) {
            verified = PurchaseUpdateHandler.verify(manager, purchases);
        } else {
            Log.w("BillingManager", "queryPurchases failed: " + result.responseCode + " – " + result.debugMessage);
        }
        if (listener != null) {
            listener.onPurchasesVerified(verified);
        }
    }
}
