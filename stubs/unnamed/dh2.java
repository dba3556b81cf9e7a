package unnamed;

/** Stand-in for Compose foundation's Spacer under its compiled name. */
final class dh2 {
    private dh2() {
    }

    static void a(UiComposer composer, wm1 modifier) {
        RuntimeSupport.spacer(composer, (UiModifier) modifier);
    }
}
