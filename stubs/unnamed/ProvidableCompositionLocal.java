package unnamed;

/** Stand-in for Compose's ProvidableCompositionLocal. */
public class ProvidableCompositionLocal extends CompositionLocal {
    /**
     * Takes the default value itself, where Compose takes a factory that makes it.
     */
    public ProvidableCompositionLocal(Object defaultValue) {
        super(defaultValue);
    }
}
