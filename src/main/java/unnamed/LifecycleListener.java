/*
 * Start, stop and destroy callbacks that default to no-ops, plus a shared NO_OP instance.
 */
package unnamed;

public interface LifecycleListener {
    EmptyListener NO_OP = new EmptyListener();

    default void onStart() {
    }

    default void onStop() {
    }

    default void onDestroy() {
    }
}
