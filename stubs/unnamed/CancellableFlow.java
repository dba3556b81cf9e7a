package unnamed;

/** Stand-in for kotlinx's cancellable-flow marker. */
public interface CancellableFlow {
}
