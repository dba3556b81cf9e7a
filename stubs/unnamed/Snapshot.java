package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for a Compose snapshot, as far as PdfPageDataLoader's mode 0 uses it: its read
 * observer, and the thread's current snapshot, made current for a while and then restored.
 */
public abstract class Snapshot {
    private static final ThreadLocal<Snapshot> CURRENT = new ThreadLocal<>();

    public abstract Function1 getObserver();

    public static Snapshot currentSession() {
        return CURRENT.get();
    }

    /** Makes session current without read observation; returns the one it replaces. */
    public static Snapshot detach(Snapshot session) {
        Snapshot previous = CURRENT.get();
        CURRENT.set(session);
        return previous;
    }

    public static void restore(Snapshot session, Snapshot previous, Function1 observer) {
        CURRENT.set(previous);
    }
}
