/*
 * Runs after the billing client connects. It verifies the owned purchases with no listener, then
 * requests the remove_ads product details, with a new OfferProvider kept on the manager to receive
 * them.
 */
package unnamed;

/**
 * Runs once the billing client has connected: the owned purchases are queried and verified, and
 * the remove_ads product's details are asked for (OfferProvider keeps its offer).
 */
public final class ConnectAction implements Runnable {
    public final BillingManager manager;

    public ConnectAction(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        manager.queryAndVerifyPurchases(null);
        manager.offerProvider = new OfferProvider(manager);
        manager.billingClient.queryProductDetails(ListUtil.of("remove_ads"), manager.offerProvider);
    }
}
