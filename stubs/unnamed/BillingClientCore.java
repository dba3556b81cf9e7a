package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for the billing library's client, with no store behind it. It connects (on the main
 * looper), answers unpaid: the purchase query finds only what a test's own recordPurchase call put
 * there, product details give a one-time offer for each product asked for, and a purchase flow
 * never starts. Queries run on the client's own executor and answer on the main looper.
 */
public class BillingClientCore extends BillingClient {
    static final String TAG = "BillingClient";
    static final int OK = 0;
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    final Context context;
    final PurchaseUpdateHandler listener;
    final PendingPurchasesConfig pendingConfig;
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, TAG);
        thread.setDaemon(true);
        return thread;
    });
    private final List<Runnable> whenConnected = new ArrayList<>();
    private final List<Purchase> purchases = new ArrayList<>();
    private int state = DISCONNECTED;

    public BillingClientCore(PendingPurchasesConfig pendingConfig, Context context, PurchaseUpdateHandler listener, BillingClientBuilder builder) {
        this.pendingConfig = pendingConfig;
        this.context = context;
        this.listener = listener;
    }

    public BillingClientCore(PendingPurchasesConfig pendingConfig, Context context, BillingClientBuilder builder) {
        this(pendingConfig, context, null, builder);
    }

    @Override
    public synchronized boolean checkConnected() {
        return state == CONNECTED;
    }

    @Override
    public void whenConnected(Runnable action) {
        synchronized (this) {
            if (state == CLOSED) {
                Log.w(TAG, "The client was ended; it does not connect again.");
                return;
            }
            if (state != CONNECTED) {
                whenConnected.add(action);
                if (state == DISCONNECTED) {
                    state = CONNECTING;
                    uiHandler.post(this::finishConnecting);
                }
                return;
            }
        }
        uiHandler.post(action);
    }

    /**
     * The connection is set up with no service binding, so it never fails here, unlike the real
     * client, whose setup can answer with an error.
     */
    private void finishConnecting() {
        List<Runnable> actions;
        synchronized (this) {
            if (state != CONNECTING) {
                return;
            }
            state = CONNECTED;
            connected = true;
            actions = new ArrayList<>(whenConnected);
            whenConnected.clear();
        }
        for (Runnable action : actions) {
            action.run();
        }
    }

    @Override
    public synchronized void endConnection() {
        state = CLOSED;
        connected = false;
        whenConnected.clear();
        executor.shutdownNow();
    }

    /** Records a purchase as a store would after a paid flow. Only a test's own call does this. */
    public synchronized void recordPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    synchronized List<Purchase> purchases() {
        return new ArrayList<>(purchases);
    }

    public void acknowledgePurchase(ParamValue params, AckCallback callback) {
        BillingOutcome result = checkConnected() ? markAcknowledged(params.purchaseToken) : notReadyResult();
        uiHandler.post(() -> callback.onAcknowledgePurchaseResponse(result));
    }

    private synchronized BillingOutcome markAcknowledged(String purchaseToken) {
        for (int i = 0; i < purchases.size(); i++) {
            if (purchases.get(i).getPurchaseToken().equals(purchaseToken)) {
                purchases.set(i, purchases.get(i).acknowledge());
                return new BillingOutcome(OK, "");
            }
        }
        return new BillingOutcome(8, "No purchase has this token.");
    }

    public BillingOutcome launchBillingFlow(Activity activity, FlowParams params) {
        if (!checkConnected()) {
            return notReadyResult();
        }
        return new BillingOutcome(3, "Billing is unavailable: no store stands behind this client.");
    }

    /** Asks for the details of the given products: a connected client gets a one-time offer for each. */
    public void queryProductDetails(List<String> productIds, OfferProvider callback) {
        // Every product id gets an offer, even one no store knows, while the real library returns
        // details only for the products it finds.
        BillingOutcome result = checkConnected() ? new BillingOutcome(OK, "") : notReadyResult();
        List<ProductOffer> offers = new ArrayList<>();
        if (result.responseCode == OK) {
            for (String productId : productIds) {
                offers.add(new ProductOffer(productId, productId + ":one-time"));
            }
        }
        uiHandler.post(() -> callback.onProductDetailsResponse(result, offers));
    }

    public Handler getUiHandler() {
        return uiHandler;
    }

    public ExecutorService getExecutor() {
        return executor;
    }

    public BillingOutcome notReadyResult() {
        return new BillingOutcome(-1, "The billing service is not connected.");
    }

    public void logBillingResult(int reason, int operation, BillingOutcome result) {
        Log.w(TAG, "Billing call " + operation + " failed (" + reason + "): " + result.responseCode + " " + result.debugMessage);
    }

    /**
     * Runs the call on the executor. If it has not finished after timeoutMs, it is cancelled and
     * onTimeout runs on the handler. Returns null when the executor takes no more work.
     */
    public static Future<?> submitWithTimeout(Callable<?> call, long timeoutMs, Runnable onTimeout, Handler handler, ExecutorService executor) {
        final Future<?> future;
        try {
            future = executor.submit(call);
        } catch (RejectedExecutionException e) {
            Log.w(TAG, "The billing executor takes no more work.", e);
            return null;
        }
        handler.postDelayed(() -> {
            if (!future.isDone()) {
                future.cancel(true);
                onTimeout.run();
            }
        }, timeoutMs);
        return future;
    }
}

/** Stand-in for the billing library's client for alternative billing: the same client here. */
final class ExtendedBillingClient extends BillingClientCore {
    ExtendedBillingClient(PendingPurchasesConfig pendingConfig, Context context, PurchaseUpdateHandler listener, BillingClientBuilder builder) {
        super(pendingConfig, context, listener, builder);
    }

    ExtendedBillingClient(PendingPurchasesConfig pendingConfig, Context context, BillingClientBuilder builder) {
        super(pendingConfig, context, builder);
    }
}

/** Stand-in for the billing library's purchase query: reads the owned purchases, answers on the main looper. */
final class QueryPurchasesCall implements Callable<Object> {
    private final BillingClientCore client;
    private final PurchasesQueryCallback callback;

    QueryPurchasesCall(BillingClientCore client, PurchasesQueryCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public Object call() {
        // Answers OK with every recorded purchase, with no check of the connection or the product
        // type, unlike the real query, which reports a disconnected client and filters by type.
        List<Purchase> purchases = client.purchases();
        client.getUiHandler().post(() -> callback.onQueryPurchasesResponse(new BillingOutcome(BillingClientCore.OK, ""), purchases));
        return null;
    }
}
