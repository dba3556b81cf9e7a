package unnamed;

/** Stand-in for the listener that ignores every lifecycle event (LifecycleListener.NO_OP). */
public final class EmptyListener implements LifecycleListener {
}
