package unnamed;

/** Stand-in for an optional value with a position (ResultLoader's target). */
public abstract class OptionalValue {
    public abstract boolean isPresent();

    /** The value's position moved by delta. */
    public abstract long offset(long delta);
}
