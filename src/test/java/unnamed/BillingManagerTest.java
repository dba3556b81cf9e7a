/*
 * Tests BillingManager against a BillingClientCore that has no store behind it. Purchases are
 * placed with recordPurchase, and results are read from the shared preferences, the client's
 * purchase list, the log and the toasts. Each test calls settle after every action, so the work
 * queued on the client's executor and on the main looper has run before the checks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private final BillingManager manager = new BillingManager(RuntimeEnvironment.getApplication());
    private final BillingClientCore client = manager.billingClient;
    /**
     * Mode 0 is MODE_PRIVATE; this is the preferences file in which the manager records
     * ads_removed.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("purchase_prefs", 0);

    /** Lets the client's executor, then the main looper, run what is queued (twice: one hands on to the other). */
    private void settle() throws Exception {
        for (int i = 0; i < 2; i++) {
            // Waiting on the Future of a no-op that was submitted last waits until the executor
            // reaches it.
            client.getExecutor().submit(() -> null).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void queryRecordsRemoveAdsAndAcknowledgesOnce() throws Exception {
        // Connects first; with no purchases recorded, the query that follows writes no ads_removed
        // key.
        client.whenConnected(new ConnectAction(manager));
        settle();
        assertFalse(prefs.contains("ads_removed"));

        // An unacknowledged remove_ads purchase: the query must set the flag and acknowledge it.
        client.recordPurchase(new Purchase("remove_ads", "token-1", Purchase.PURCHASED, false));
        manager.queryAndVerifyPurchases(null);
        settle();
        assertTrue(prefs.getBoolean("ads_removed", false));
        assertTrue(client.purchases().get(0).isAcknowledged());

        // The second query finds the purchase already acknowledged, so "Purchase acknowledged" is
        // logged once across both queries.
        manager.queryAndVerifyPurchases(null);
        settle();
        long acks = ShadowLog.getLogsForTag("BillingManager").stream().filter(log -> log.msg.equals("Purchase acknowledged")).count();
        assertEquals(1, acks);
    }

    @Test
    public void queryBeforeReadyGivesEmptyResult() throws Exception {
        // No whenConnected call here, so the client is not ready when the query runs.
        client.recordPurchase(new Purchase("remove_ads", "token-1", Purchase.PURCHASED, false));
        List<List<Purchase>> answers = new ArrayList<>();
        manager.queryAndVerifyPurchases(answers::add);
        settle();
        // The callback runs exactly once, with an empty list, even though a purchase was recorded.
        assertEquals(Collections.singletonList(Collections.emptyList()), answers);
        assertFalse(prefs.contains("ads_removed"));
    }

    @Test
    public void purchaseFlowNeedsOfferAndIsRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        client.whenConnected(new ConnectAction(manager));
        settle();

        // An offer without an offer token is refused by the manager itself, with its own toast.
        manager.launchPurchaseFlow(activity, new ProductOffer("remove_ads", null));
        settle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("No se pudo iniciar la compra. Inténtalo de nuevo.", ShadowToast.getTextOfLatestToast());

        // With an offer token the request reaches the client, which refuses it; that makes a
        // second toast and records no purchase.
        manager.launchPurchaseFlow(activity, new ProductOffer("remove_ads", "offer-1"));
        settle();
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("Billing is unavailable: no store stands behind this client.", ShadowToast.getTextOfLatestToast());
        assertTrue(client.purchases().isEmpty());
    }
}
