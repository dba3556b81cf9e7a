package unnamed;

/** Stand-in for the shared state flow that BufferedFlowDelegate wraps read-only. */
public interface SharedFlow extends Flow {
}
