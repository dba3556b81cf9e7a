package unnamed;

/** Stand-in for a flow with a current value (kotlinx's StateFlow): a flow plus getValue. */
public interface StateFlow extends kotlinx.coroutines.flow.Flow {
    /**
     * kotlinx's StateFlow extends SharedFlow and also has replayCache; this stub has only
     * getValue.
     */
    Object getValue();
}
