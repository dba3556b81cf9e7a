package unnamed;

/** Stand-in for a coroutine scope: the job that cancelling the scope cancels, or null. */
public interface TaskScope {
    Cancellable getJob();
}
