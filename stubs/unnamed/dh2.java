package unnamed;

/** Stand-in for Compose foundation's Spacer under its compiled name. */
final class dh2 {
    private dh2() {
    }

    static void a(UiComposer composer, UiModifier modifier) {
        RuntimeSupport.spacer(composer, modifier);
    }
}
