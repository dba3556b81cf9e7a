package unnamed;

/** Stand-in for the scope helpers: cancelling a scope cancels its job. */
public final class TaskScopes {
    private TaskScopes() {
    }

    public static void cancel(TaskScope scope, Action cause) {
        Cancellable job = scope.getJob();
        if (job == null) {
            throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
        }
        // kotlinx's CoroutineScope.cancel passes its cause on to job.cancel; this stub ignores
        // cause.
        job.cancel();
    }
}
