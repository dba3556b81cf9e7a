package unnamed;

/** Stand-in for Kotlin's Continuation under the name the first commit uses. */
public interface PendingContinuation extends kotlin.coroutines.Continuation {
}
