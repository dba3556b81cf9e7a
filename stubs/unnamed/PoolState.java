package unnamed;

/** Stand-in for the pool a Metrics record owns (no member is called). */
public final class PoolState {
}
