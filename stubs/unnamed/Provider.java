package unnamed;

/** Stand-in for the source ResultLoader's positioner asks for the positioner of a value. */
public interface Provider {
    Positioner locate(OptionalValue value);
}
