package unnamed;

/** Stand-in for a flow with a current value (a state flow): kotlinx's Flow plus getValue. */
public interface Flow extends kotlinx.coroutines.flow.Flow {
    Object getValue();
}
