/*
 * Called once per query answer; a failed query still calls it, with an empty list.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** Told the verified remove_ads purchases that a queryAndVerifyPurchases found (empty when none or not ready). */
public interface PurchaseStatusListener {
    void onPurchasesVerified(List<Purchase> purchases);
}
