package unnamed;

/** Stand-in for Compose's Updater functions under their compiled names (NodeUpdater). */
final class wk2 {
    private wk2() {
    }

    static void w(UiComposer composer, td setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    static void l(UiComposer composer, Integer keyHash, td setter) {
        NodeUpdater.setKeyHash(composer, keyHash, setter);
    }

    static void o(UiComposer composer, d8 update) {
        NodeUpdater.run(composer, update);
    }
}
