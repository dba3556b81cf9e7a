package unnamed;

/** Stand-in for a nested-scroll handler whose suspending beforeFling ResumableStep resumes. */
public interface ScrollHandler {
    Object beforeFling(long velocity, SuspendFrame continuation);
}
