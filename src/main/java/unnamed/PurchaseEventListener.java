/*
 * Only the filtered list is passed on, and it may be empty when an update held no paid remove_ads.
 */
package unnamed;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** BillingManager.purchaseListener: told the verified remove_ads purchases of each purchases update. */
public interface PurchaseEventListener {
    void onPurchasesUpdated(List<Purchase> purchases);
}
