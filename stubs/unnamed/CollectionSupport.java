package unnamed;

/** Stand-in for Compose UI's materializeModifier; the stand-in's modifiers hold no composed elements. */
public final class CollectionSupport {
    private CollectionSupport() {
    }

    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        return modifier;
    }
}
