package unnamed;

/** Stand-in for a pending result (a listenable future); Resolver names it as its return type. */
// Also: Stand-in for the ad SDK's future of a result (PendingResult and ListenableTask under its other names), as FutureExecutor.submit hands it back.
public interface ie1 extends ListenableTask {
}
