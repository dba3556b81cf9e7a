package unnamed;

/** Stand-in for the owner of the suspending execute that ResumeContinuation resumes. */
public interface SuspendOwner {
    Object execute(Continuation2 continuation);
}
