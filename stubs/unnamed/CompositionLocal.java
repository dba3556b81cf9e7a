package unnamed;

/** Stand-in for Compose's CompositionLocal: a key with the value read where nothing provides one. */
public class CompositionLocal implements ProvidedKey {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
