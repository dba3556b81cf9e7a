/*
 * Launches MainActivity under Robolectric to check navigation and ad start-up. Navigation is
 * checked through the NavHostController, found by reflection in the composition's slots. Ad
 * start-up is checked across launches that share the MobileAdsManager singleton.
 */
package com.lanrelix.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.AdFormatLoader;
import unnamed.ComposeView;
import unnamed.HomeRoute;
import unnamed.MobileAdsManager;
import unnamed.RequestConfig;
import unnamed.NavHostController;
import unnamed.ViewerRoute;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static ActivityController<MainActivity> launch(Intent intent) {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // setup runs create, start and resume; idling the main looper then runs the work they
        // posted, so composition and navigation have settled before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The navigation controller the root content remembers in its composition. */
    public static NavHostController screenState(MainActivity activity) throws Exception {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ComposeView host = (ComposeView) content.getChildAt(0);
        List<Object> pending = new ArrayList<>();
        // A breadth-first walk that starts at the composer's root group.
        pending.add(field(field(host, "composer"), "root"));
        while (!pending.isEmpty()) {
            // Taking from the front makes pending a queue, so shallower groups are searched first
            // and the first controller found wins.
            Object group = pending.remove(0);
            for (Object slot : (List<?>) field(group, "slots")) {
                if (slot instanceof NavHostController) {
                    return (NavHostController) slot;
                }
            }
            // Children are searched only after the whole current level.
            pending.addAll((List<?>) field(group, "children"));
        }
        // Reached only when no group in the whole tree holds a controller.
        throw new AssertionError("no navigation controller in the composition");
    }

    private static Object field(Object object, String name) throws Exception {
        // getDeclaredField sees only fields declared by that exact class, so the loop climbs the
        // superclasses. A field declared in a base class is found on a later step, and the loop
        // ends after Object, whose superclass is null.
        for (Class<?> type = object.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                // Needed because the fields read here may be private.
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    @Test
    public void launchShowsHomeAndEveryViewIntentReachesTheChannel() throws Exception {
        ActivityController<MainActivity> controller = launch(new Intent(Intent.ACTION_MAIN));
        MainActivity activity = controller.get();
        NavHostController state = screenState(activity);
        // The launcher intent starts on the home route.
        assertSame(HomeRoute.INSTANCE, state.getCurrentRoute());

        Intent next = new Intent(Intent.ACTION_VIEW, Uri.parse("content://docs/b.pdf"));
        // Delivers a VIEW intent to the running activity; the same controller object is expected
        // to move to the viewer.
        controller.newIntent(next);
        shadowOf(Looper.getMainLooper()).idle();
        // assertSame requires the very Intent object that was sent, not a copy, at index 0 of the
        // channel's replay cache.
        assertSame(next, activity.intentChannel.getReplayCache().get(0));
        assertEquals(Uri.parse("content://docs/b.pdf"), ((ViewerRoute) state.getCurrentRoute()).uri);
        // Back leaves the viewer and returns to home on the same controller.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(HomeRoute.INSTANCE, state.getCurrentRoute());
        // The first activity is torn down before the cold-start case below.
        controller.pause().stop().destroy();

        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("content://docs/a.pdf"));
        // A cold start with a VIEW intent goes straight to a ViewerRoute.
        MainActivity viewing = launch(view).get();
        assertSame(view, viewing.intentChannel.getReplayCache().get(0));
        assertTrue(screenState(viewing).getCurrentRoute() instanceof ViewerRoute);
    }

    @Test
    public void adsInitialiseOnceAndNotAtAllOnceRemoved() {
        // The manager is a process-wide singleton shared with other launches, so its flags and
        // loader are reset before the first launch.
        MobileAdsManager manager = MobileAdsManager.getInstance();
        manager.initialized = false;
        manager.initializing = false;
        manager.interstitialLoader = null;
        launch(new Intent(Intent.ACTION_MAIN));
        assertTrue(manager.initialized);
        assertFalse(manager.initializing);
        // Launch sets the maximum ad content rating to "G" in the request configuration.
        assertEquals("G", manager.requestConfiguration.maxAdContentRating);
        AdFormatLoader first = manager.interstitialLoader;
        assertNotNull(first);
        assertNotNull(manager.rewardedLoader);
        assertNotNull(manager.appOpenLoader);

        // A second start finds it initialised and only reads the status.
        launch(new Intent(Intent.ACTION_MAIN));
        // The same loader object after a second launch shows that the loaders were not rebuilt.
        assertSame(first, manager.interstitialLoader);

        // With ads_removed set in the purchase preferences, a launch must not initialise ads at
        // all.
        RuntimeEnvironment.getApplication().getSharedPreferences("purchase_prefs", Context.MODE_PRIVATE)
                .edit().putBoolean("ads_removed", true).commit();
        // A fresh configuration object lets assertSame detect whether the launch replaced it.
        RequestConfig before = new RequestConfig(null, new ArrayList());
        manager.requestConfiguration = before;
        manager.initialized = false;
        manager.interstitialLoader = null;
        launch(new Intent(Intent.ACTION_MAIN));
        assertSame(before, manager.requestConfiguration);
        assertFalse(manager.initialized);
        assertNull(manager.interstitialLoader);
    }
}
