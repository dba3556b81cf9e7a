/*
 * Adapts a TaskScope to the Listener callbacks: onStart and onStop both cancel the wrapped scope,
 * while onEnd does nothing.
 */
package unnamed;

public final class CallbackAdapter implements Listener {
    public final TaskScope delegate;

    public CallbackAdapter(TaskScope delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onEnd() {
    }

    @Override
    public final void onStart() {
        TaskScope scope = this.delegate;
        // A Cancellable scope cancels itself; any other scope is cancelled through
        // TaskScopes.cancel with a new Action(1).
        if (scope instanceof Cancellable) {
            ((Cancellable) scope).cancel();
        } else {
            TaskScopes.cancel(scope, new Action(1));
        }
    }

    @Override
    public final void onStop() {
        TaskScope scope = this.delegate;
        // Same cancellation as onStart, so a stop cancels the scope just as a start does.
        if (scope instanceof Cancellable) {
            ((Cancellable) scope).cancel();
        } else {
            TaskScopes.cancel(scope, new Action(1));
        }
    }
}
