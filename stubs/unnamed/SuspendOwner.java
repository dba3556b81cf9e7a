package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the owner of the suspending execute that ResumeContinuation resumes. */
public interface SuspendOwner {
    Object execute(Continuation continuation);
}
