package unnamed;

/** Stand-in for Tink's key parameters base: whether a key of these parameters needs an id. */
public abstract class ChaChaParameters {
    public abstract boolean hasIdRequirement();
}
