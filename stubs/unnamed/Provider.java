package unnamed;

/** Stand-in for the source ResultLoader's positioner asks for the positioner of a value. */
// Also: Stand-in for the Dagger double check under AppComponent2's name (Provider.of).
public interface Provider extends Lazy {
    /** The positioner this provider gives, for ResultLoader's reader. */
    default Positioner locate(OptionalValue value) {
        return (Positioner) get();
    }

    static Provider of(ObjectProvider provider) {
        return ReplacementProvider.of(provider);
    }
}
