package unnamed;

/** Stand-in for Compose's node update blocks (ComposeUiNode's setters): applies a value to a node. */
public interface NodeSetter {
    void apply(UiNode node, Object value);
}
