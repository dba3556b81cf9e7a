package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int d;
    public final qx0 a;
    public final ex5 b;
    public final HashMap c;

    static {
        d = 0;
        pf1.e("DelayedWorkTracker");
    }

    public DelayedWorkTracker(qx0 scheduler, ex5 runner) {
        this.a = scheduler;
        this.b = runner;
        this.c = new HashMap();
    }
}
