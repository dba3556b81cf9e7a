package unnamed;

/** Stand-in for the event loop a blocked thread runs (ThreadResumeContinuation keeps it). */
public abstract class LoopDispatcher {
}
