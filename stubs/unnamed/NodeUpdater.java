package unnamed;

/**
 * Stand-in for Compose's Updater: a setter runs on the current node when the node is new or the
 * value differs from the one kept in the node group's slot.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        Object previous = composer.rememberedValue();
        if (composer.inserting || !java.util.Objects.equals(previous, value)) {
            composer.updateRememberedValue(value);
            // Applies at once, while Compose queues the change for the applier after composition.
            setter.apply(composer.currentNode(), value);
        }
    }

    public static void setKeyHash(Composer composer, int keyHash, NodeSetter setter) {
        set(composer, setter, Integer.valueOf(keyHash));
    }

    /** Runs the setter on the current node on every pass. */
    public static void run(Composer composer, NodeSetter setter) {
        setter.apply(composer.currentNode(), null);
    }
}
