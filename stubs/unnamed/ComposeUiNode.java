package unnamed;

/** Stand-in for ComposeUiNode; Companion holds the constructor and setters (NodeSetters). */
final class ComposeUiNode {
    static final ComposeUiNode Companion = new ComposeUiNode();

    private ComposeUiNode() {
    }
}
