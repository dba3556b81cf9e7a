/*
 * Holds an immediate scheduler, a RunnableScheduler and an initially empty HashMap named
 * runnables. The static block sets d to 0 and calls Logger.tagWithPrefix.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int d;
    public final Scheduler immediateScheduler;
    public final RunnableScheduler runnableScheduler;
    public final HashMap runnables;

    static {
        d = 0;
        Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler runner) {
        this.immediateScheduler = scheduler;
        this.runnableScheduler = runner;
        this.runnables = new HashMap();
    }
}
