package unnamed;

/** Stand-in for the mutable state flow that BufferedFlowDelegate wraps read-only. */
public interface MutableStateFlow extends StateFlow {
}
