package unnamed;

/** Stand-in for ComposeUiNode's constructor and setters, on the stand-in's UiNode. */
public final class NodeSetters {
    /** A layout node: its view is made by its measure policy (see UiNode.build). */
    public static final NodeFactory CONSTRUCTOR = UiNode::new;
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> node.setPolicy((MeasurePolicy) value);
    public static final NodeSetter SET_LOCALS = (node, value) -> node.locals = (LocalsMap) value;
    public static final NodeSetter SET_KEY_HASH = (node, value) -> node.keyHash = (Integer) value;
    public static final NodeSetter SET_NODE_STATE = (node, value) -> node.build();
    public static final NodeSetter SET_MODIFIER = (node, value) -> node.setModifier((Modifier) value);

    private NodeSetters() {
    }
}
