/*
 * Wraps a Play Billing client for one app context, keeping a main-thread handler so that user
 * messages and empty results reach the UI thread. The constructor builds the client with a
 * purchase-update handler that holds this manager, and enables pending purchases. After
 * construction, callers can launch a one-time purchase flow, acknowledge purchases, and query
 * purchases with verification. Each query result goes to a PurchasesQueryCallback, which carries
 * both this manager and the caller's listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

public final class BillingManager {
    /**
     * The constructor stores this and passes it to the billing client builder.
     */
    public final Context context;
    public PurchaseEventListener purchaseListener;
    /**
     * Created once in the constructor and never replaced, so every billing call in this class goes
     * through the same client.
     */
    public final BillingClientCore billingClient;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whatever thread
     * posted it.
     */
    public final Handler mainHandler;
    public ProductCatalog productDetailsCache;
    public OfferProvider offerProvider;
    public ProductOffer removeAdsOffer;

    /**
     * The purchase listener and the pending-purchases config are set just above the two null
     * checks, so the checks pass. Either the extended or the core client is chosen by asking the
     * builder, and both receive the same config, context, listener and builder.
     */
    public BillingManager(Context context) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());
        PurchaseUpdateHandler purchaseListener = new PurchaseUpdateHandler(this);
        BillingClientBuilder builder = new BillingClientBuilder(context);
        builder.listener = purchaseListener;
        builder.pendingPurchasesEnabled = true;
        // Pending purchases must be enabled with a non-null config, otherwise the check below
        // throws before any client exists.
        builder.pendingPurchasesConfig = new PendingPurchasesConfig(10);
        if (builder.listener == null) {
            ErrorHelper.throwIllegalArgument("Please provide a valid listener for purchases updates.");
            throw null;
        }
        if (builder.pendingPurchasesConfig == null) {
            ErrorHelper.throwIllegalArgument("Pending purchases for one-time products must be supported.");
            throw null;
        }
        PurchaseUpdateHandler baseListener = builder.listener;
        PendingPurchasesConfig pendingConfig = builder.pendingPurchasesConfig;
        BillingClientCore client;
        if (baseListener != null) {
            PurchaseUpdateHandler listener = builder.listener;
            client = builder.usesExtendedClient() ? new ExtendedBillingClient(pendingConfig, context, listener, builder) : new BillingClientCore(pendingConfig, context, listener, builder);
        } else {
            client = builder.usesExtendedClient() ? new ExtendedBillingClient(pendingConfig, context, builder) : new BillingClientCore(pendingConfig, context, builder);
        }
        this.billingClient = client;
    }

    // Método para reconocer una compra
    public final void acknowledgePurchase(Purchase purchase) {
        // Returns early for purchases that are already acknowledged, so a purchase is never
        // acknowledged twice.
        if (purchase.isAcknowledged()) return;
        ParamBuilder builder = ParamValue.newBuilder();
        builder.setPurchaseToken(purchase.getPurchaseToken());
        ParamValue params =   builder.build();

        // The acknowledgement result goes only to this callback and is not returned to the caller.
        AckCallback listener = new AckCallback(0);
        billingClient.acknowledgePurchase(params, listener);
    }

    public final void launchPurchaseFlow(Activity activity, ProductOffer offer) {
        // Without a one-time offer no flow is started; the user sees a generic retry message and
        // the method returns.
        if (offer.getOneTimeOffer() == null) {
            Log.e("BillingManager", "No one-time purchase offer found for remove_ads");
            showToast("No se pudo iniciar la compra. Inténtalo de nuevo.");
            return;
        }
        ProductParamsBuilder productBuilder = ProductParams.newBuilder();
        productBuilder.setProductOffer(offer);
        ProductParams productParams = productBuilder.build();
        FlowParamsBuilder flowBuilder = FlowParams.newBuilder();
        flowBuilder.setProductParamsList(ListUtil.of(productParams));
        FlowParams flowParams = flowBuilder.build();
        // The flow contains exactly one product, the offer given.
        BillingOutcome result = billingClient.launchBillingFlow(activity, flowParams);
        // Any nonzero response code counts as failure; the client's debug message is both logged
        // and shown as the toast text.
        if (result.responseCode != 0) {
            Log.e("BillingManager", "launchBillingFlow failed: " + result.responseCode + " – " + result.debugMessage);
            showToast(result.debugMessage);
        }
    }

    public final void showToast(String message) {
        mainHandler.post(new UiTask(this, 2, message));             // Run on UI thread
    }

    /**
     * The listener always gets an answer: an empty one when the client is not ready, an error with
     * an empty list when submission fails, and otherwise whatever the query callback passes on.
     */
    public final void queryAndVerifyPurchases(PurchaseStatusListener listener) {
        BillingClientCore bc = billingClient;
        // When connected is set, readiness is not checked. Otherwise a client that is not
        // ready gives the listener an empty result on the main thread.
        if (bc.connected ? false : !bc.checkConnected()) {
            Log.w("BillingManager","queryAndVerifyPurchases called before client is ready.");
            mainHandler.post(new EmptyResultTask(0, listener));
            return;
        }

        PurchasesQueryCallback queryCallback = new PurchasesQueryCallback(this, listener);

        // Submits the purchase query with a 30000 ms limit, passing a second runnable built on the
        // same callback together with the client's UI handler and executor.
        Object purchasesFuture = BillingClientCore.submitWithTimeout(new QueryPurchasesCall(bc, queryCallback), 30000L, new TaskRunnable(bc, 5, queryCallback), bc.getUiHandler(), bc.getExecutor());

        // A null future means the query was not submitted, so the callback runs at once on the
        // calling thread with the not-ready result and an empty purchase list.
        if (purchasesFuture == null) {
            BillingOutcome errorResult = bc.notReadyResult();
            bc.logBillingResult(25, 9, errorResult);
            ArrayBackedList emptyPurchases = ArrayBackedList.EMPTY;
            queryCallback.onQueryPurchasesResponse(errorResult, emptyPurchases);
        }
    }

}
