/*
 * Drives the settings screen of MainActivity through its visible labels. Each test launches the
 * activity afresh, opens Settings by its content description and clicks rows found by their text.
 * It checks what remove ads and restore purchases report, that theme and language choices outlive
 * a relaunch and take effect, and that rate and privacy policy start VIEW intents. Billing answers
 * on another thread, so the helpers poll the main looper instead of idling it once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.android.billingclient.api.Purchase;
import com.lanrelix.pdfreader.MainActivity;
import com.lanrelix.pdfreader.R;
import com.lanrelix.pdfreader.data.AppDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings route, reached from the home screen of MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // Clearing the static instance before every launch keeps a database set by an earlier test
        // from being reused.
        AppDatabase.instance = null;
        launch();
    }

    private void launch() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        click("Settings", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    }

    /**
     * findViewsWithText matches any view whose text, or content description when the flags say so,
     * contains the string, ignoring case. The first match is taken, or null when there is none.
     */
    private View find(String text, int flags) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, text, flags);
        return views.isEmpty() ? null : views.get(0);
    }

    private void click(String text, int flags) throws Exception {
        await(() -> find(text, flags) != null);
        find(text, flags).performClick();
        // Drains the main looper so the click's effects are in place before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) throws Exception {
        click(activity.getString(id), View.FIND_VIEWS_WITH_TEXT);
    }

    /** Runs the main looper until the condition holds (billing answers on its own thread). */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of a 10 ms sleep, so roughly three seconds pass before the assertion
        // below fails the test.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void awaitMessage(int id) throws Exception {
        await(() -> find(activity.getString(id), View.FIND_VIEWS_WITH_TEXT) != null);
        // The message ends, so the next one can show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(DisplayDuration.Short.getMillis()));
    }

    @Test
    public void removeAdsIsRefusedThenRestoreShowsNotFoundThenRestoredAndRemoveAdsGoes() throws Exception {
        // The offer arrives through billing, so the test waits for it before clicking remove ads.
        await(() -> activity.getController().removeAdsOffer != null);
        click(R.string.remove_ads);
        await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Billing is unavailable: no store stands behind this client.", ShadowToast.getTextOfLatestToast());
        // A refused purchase must leave no ads_removed entry in the purchase_prefs preferences.
        assertFalse(activity.getSharedPreferences("purchase_prefs", 0).contains("ads_removed"));
        for (int id : new int[] {R.string.settings_theme, R.string.settings_language, R.string.rate_app,
                R.string.restore_purchases, R.string.remove_ads, R.string.privacy_policy}) {
            assertTrue(find(activity.getString(id), View.FIND_VIEWS_WITH_TEXT) != null);
        }
        click(R.string.restore_purchases);
        awaitMessage(R.string.purchase_not_found);

        // Once a purchased remove_ads product is recorded on the client, restore finds it and the
        // remove ads row is then gone.
        activity.getController().billingClient.recordPurchase(new Purchase("remove_ads", "token", Purchase.PURCHASED, false));
        click(R.string.restore_purchases);
        awaitMessage(R.string.purchase_restored);
        assertEquals(null, find(activity.getString(R.string.remove_ads), View.FIND_VIEWS_WITH_TEXT));
    }

    @Test
    public void clientNotReadyShowsNotConnected() throws Exception {
        // Ending the connection makes both billing actions report that the client is not
        // connected.
        activity.getController().billingClient.endConnection();
        click(R.string.restore_purchases);
        awaitMessage(R.string.billing_error_not_connected);
        click(R.string.remove_ads);
        awaitMessage(R.string.billing_error_not_connected);
    }

    @Test
    public void themeAndLanguageChoicesAreKeptAndApplied() throws Exception {
        click(R.string.settings_theme);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the third theme choice; the dialog is expected to close on the pick alone.
        shadowOf(dialog).clickOnItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Destroying the activity and launching a new one shows that the choice was stored, not
        // just held by the activity.
        controller.pause().stop().destroy();
        launch();
        // The scaffold is the first child of the first child of the content frame; after the
        // relaunch its background is expected to have this colour.
        View scaffold = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        scaffold = ((ViewGroup) scaffold).getChildAt(0);
        assertEquals(Color.rgb(0x14, 0x14, 0x14), ((ColorDrawable) scaffold.getBackground()).getColor());

        click(R.string.settings_language);
        // The second language choice is expected to switch the activity's locale to English and
        // store en.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Locale.ENGLISH, activity.getResources().getConfiguration().getLocales().get(0));
        assertEquals("en", AppSettings.language(activity));
    }

    @Test
    public void rateAndPrivacyPolicyOpenTheirAddresses() throws Exception {
        // Each row starts an activity with a VIEW intent carrying its address, read from the
        // shadow's queue of started activities.
        click(R.string.rate_app);
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lanrelix.pdfreader", rate.getDataString());
        click(R.string.privacy_policy);
        assertEquals(activity.getString(R.string.privacy_policy_url), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
