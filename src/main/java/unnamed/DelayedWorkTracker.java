package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int d;
    public final Scheduler a;
    public final RunnableScheduler b;
    public final HashMap c;

    static {
        d = 0;
        Logger.tagWithPrefix("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler runner) {
        this.a = scheduler;
        this.b = runner;
        this.c = new HashMap();
    }
}
