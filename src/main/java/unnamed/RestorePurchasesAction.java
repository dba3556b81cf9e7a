/*
 * Settings action that starts a purchases query and reacts to its filtered answer, and also holds
 * two helpers that RemoveAdsAction shares. invoke checks readiness, then passes itself as the
 * PurchaseStatusListener to queryAndVerifyPurchases, so onPurchasesVerified runs with the list
 * PurchasesQueryCallback built. Messages never block the caller: show launches a new coroutine in
 * the given scope for each one.
 */
package unnamed;

import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.lanrelix.pdfreader.MainActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Restore purchases (SettingsScreen): the owned purchases are queried and verified through the
 * activity's BillingManager. A restored remove_ads turns the ad-free state on and shows restored,
 * none shows notFound; a client that is not ready shows notConnected.
 */
public final class RestorePurchasesAction implements Function0, PurchaseStatusListener {
    public final Context context;
    public final CoroutineScope scope;
    public final RequestGate host;
    public final String notConnected;
    public final MutableState adFree;
    public final String restored;
    public final String notFound;

    public RestorePurchasesAction(Context context, CoroutineScope scope, RequestGate host, String notConnected,
            MutableState adFree, String restored, String notFound) {
        this.context = context;
        this.scope = scope;
        this.host = host;
        this.notConnected = notConnected;
        this.adFree = adFree;
        this.restored = restored;
        this.notFound = notFound;
    }

    @Override
    public Object invoke() {
        BillingManager manager = ((MainActivity) context).getController();
        if (!ready(manager)) {
            show(scope, host, notConnected);
        } else {
            manager.queryAndVerifyPurchases(this);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void onPurchasesVerified(List<Purchase> purchases) {
        // A failed query also arrives as an empty list, so it shows notFound as well.
        if (purchases.isEmpty()) {
            show(scope, host, notFound);
        } else {
            // adFree is only ever set to true in this class; nothing here clears it.
            adFree.setValue(true);
            show(scope, host, restored);
        }
    }

    /** The readiness check MainActivity makes: the cached flag first, then the client. */
    static boolean ready(BillingManager manager) {
        BillingClientCore client = manager.billingClient;
        // The cached connected flag short-circuits, so checkConnected is asked only when that flag
        // is false.
        return client.connected ? true : client.checkConnected();
    }

    /** Shows the message through the snackbar host, in the composition's scope. */
    static void show(CoroutineScope scope, RequestGate host, String message) {
        // Each call starts its own coroutine, so show returns before the message appears; the
        // lambda passes the coroutine's continuation to the suspending showShort.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> host.showShort(message, (Continuation) continuation));
    }
}
