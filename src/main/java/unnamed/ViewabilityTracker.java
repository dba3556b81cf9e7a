/*
 * Keeps one ExposureTracker per view in a weak map and forwards each viewability event to its own
 * listeners as a ListenerEvent. trackView creates a view's tracker once, registers this hub as its
 * listener, and on every call resets the tracker's interval from the settings and configuration
 * flags. Both public methods are synchronized on the instance.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Set;
import java.util.WeakHashMap;

public final class ViewabilityTracker extends ListenerHub implements ViewabilityListener {
    /**
     * Weak keys let an entry disappear once its view is no longer strongly reachable elsewhere.
     */
    public final WeakHashMap viewTimers = new WeakHashMap<View, ExposureTracker>(1);
    public final Context context;
    public final TrackerConfig settings;

    public ViewabilityTracker(Context context, Set listeners, TrackerConfig settings) {
        super(listeners);
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final synchronized void onViewabilityEvent(ViewabilityEvent event) {
        dispatch(new ListenerEvent(13, event));
    }

    public final synchronized void trackView(
            View view) {
        WeakHashMap timers = viewTimers;
        ExposureTracker tracker = (ExposureTracker) timers.get(view);
        // A tracker is created and registered only the first time a view is seen.
        if (tracker == null) {
            Context trackerContext = context;
            tracker = new ExposureTracker(trackerContext, view);
            tracker.listeners.add(this);
            tracker.update(3);
            timers.put(view, tracker);
        }
        // The custom interval applies only when the settings ask for it and the enabled flag is
        // true; in every other case the default interval is written, so each call resets it.
        if (settings.useCustomInterval) {
            ConfigFlag enabledFlag = ConfigFlags.CUSTOM_INTERVAL_ENABLED;
            FlagRegistry registry = FlagRegistry.INSTANCE;
            if ((Boolean) registry.reader.get(enabledFlag)) {
                ConfigFlag intervalFlag = ConfigFlags.CUSTOM_INTERVAL_MS;
                long customInterval = (Long) registry.reader.get(intervalFlag);
                IntervalHolder holder = tracker.interval;
                synchronized (holder.lock) {
                    holder.value = customInterval;
                    return;
                }
            }
        }
        IntervalHolder holder = tracker.interval;
        long defaultInterval = ExposureTracker.DEFAULT_INTERVAL;
        synchronized (holder.lock) {
            holder.value = defaultInterval;
        }
    }
}
