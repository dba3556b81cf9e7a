/*
 * Receives the billing client's purchase updates and sends the successful ones through verify,
 * which PurchasesQueryCallback also uses. verify walks the list; for each purchased remove_ads it
 * sets the ads_removed preference, asks the manager to acknowledge it and keeps it in the returned
 * list. Failed updates and null lists are only logged, and the listener hears nothing of them.
 */
package unnamed;

import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * The billing client's purchases-updated listener. A purchased remove_ads is recorded in
 * purchase_prefs/ads_removed and acknowledged, and purchaseListener, when set, is told.
 */
public final class PurchaseUpdateHandler {
    public final BillingManager manager;

    public PurchaseUpdateHandler(BillingManager manager) {
        this.manager = manager;
    }

    public final void onPurchasesUpdated(BillingOutcome result, List<Purchase> purchases) {
        // A null list with code 0 counts as not completed too, so verify is never given null from
        // here.
        if (result.responseCode != 0 || purchases == null) {
            Log.w("BillingManager", "Purchase not completed: " + result.responseCode + " – " + result.debugMessage);
            return;
        }
        List<Purchase> verified = verify(manager, purchases);
        PurchaseEventListener listener = manager.purchaseListener;
        if (listener != null) {
            listener.onPurchasesUpdated(verified);
        }
    }

    /** Records and acknowledges each purchased remove_ads; returns those purchases. */
    static List<Purchase> verify(BillingManager manager, List<Purchase> purchases) {
        List<Purchase> verified = new ArrayList<>();
        for (Purchase purchase : purchases) {
            // A pending purchase is not paid yet, so it removes nothing.
            if (purchase.getPurchaseState() == Purchase.PURCHASED && purchase.getProducts().contains("remove_ads")) {
                // apply writes the flag in the background; it is written again for each matching
                // purchase, which changes nothing after the first.
                manager.context.getSharedPreferences("purchase_prefs", 0).edit().putBoolean("ads_removed", true).apply();
                manager.acknowledgePurchase(purchase);
                // Example: a pending remove_ads and a purchased one in the same list yield a
                // one-item list holding only the purchased one.
                verified.add(purchase);
            }
        }
        return verified;
    }
}
