/*
 * Handles the product details answer. On response code 0 it replaces the manager's cached catalog
 * and looks up the remove_ads offer in it; any other code is logged and leaves both fields as they
 * were.
 */
package unnamed;

import android.util.Log;

import java.util.List;

/** Answer to the product details query: keeps the details and the remove_ads offer in the BillingManager. */
public final class OfferProvider {
    public final BillingManager manager;

    public OfferProvider(BillingManager manager) {
        this.manager = manager;
    }

    public final void onProductDetailsResponse(BillingOutcome result, List<ProductOffer> offers) {
        if (result.responseCode != 0) {
            Log.w("BillingManager", "queryProductDetails failed: " + result.responseCode + " – " + result.debugMessage);
            return;
        }
        manager.productDetailsCache = new ProductCatalog(offers);
        // find gives null when remove_ads is absent, and RemoveAdsAction then shows its
        // notConnected message.
        manager.removeAdsOffer = manager.productDetailsCache.find("remove_ads");
    }
}
