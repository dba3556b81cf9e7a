/*
 * Click handler for the remove-ads setting. The readiness check and the message both go through
 * RestorePurchasesAction's shared helpers, so the two settings actions treat a missing client in
 * the same way. invoke returns at once; the purchase result arrives later through the manager.
 */
package unnamed;

import android.content.Context;

import com.lanrelix.pdfreader.MainActivity;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Remove ads (SettingsScreen): launches the remove_ads purchase flow through the activity's
 * BillingManager. A client that is not ready, or that has not given the product's offer, shows
 * notConnected. A completed purchase is recorded by the manager's purchases-updated handler.
 */
public final class RemoveAdsAction implements Function0 {
    public final Context context;
    public final CoroutineScope scope;
    public final RequestGate host;
    public final String notConnected;

    public RemoveAdsAction(Context context, CoroutineScope scope, RequestGate host, String notConnected) {
        this.context = context;
        this.scope = scope;
        this.host = host;
        this.notConnected = notConnected;
    }

    @Override
    public Object invoke() {
        // context has to be the MainActivity itself; any other Context fails this cast.
        MainActivity activity = (MainActivity) context;
        BillingManager manager = activity.getController();
        ProductOffer offer = manager.removeAdsOffer;
        // Readiness is checked first; a null offer means no stored product details answer
        // contained remove_ads.
        if (!RestorePurchasesAction.ready(manager) || offer == null) {
            RestorePurchasesAction.show(scope, host, notConnected);
        } else {
            manager.launchPurchaseFlow(activity, offer);
        }
        return Unit.INSTANCE;
    }
}
