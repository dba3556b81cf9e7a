package unnamed;

import android.content.Context;

/**
 * Stand-in for the billing library's client builder: the purchases-updated listener and the
 * pending-purchases settings that the client is made with.
 */
final class BillingClientBuilder {
    final Context context;
    PurchaseUpdateHandler listener;
    boolean pendingPurchasesEnabled;
    PendingPurchasesConfig pendingPurchasesConfig;

    BillingClientBuilder(Context context) {
        this.context = context;
    }

    /** The extended client serves alternative billing, which this builder never asks for. */
    boolean usesExtendedClient() {
        return false;
    }
}

/** Stand-in for the billing library's pending-purchases settings (flags of the kinds enabled). */
final class PendingPurchasesConfig {
    final int flags;

    PendingPurchasesConfig(int flags) {
        this.flags = flags;
    }
}
