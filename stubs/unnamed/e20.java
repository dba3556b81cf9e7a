package unnamed;

/** Stand-in for ComposeUiNode's companion members under their compiled names (NodeSetters). */
final class e20 {
    static final f30 b = UiNode::new;
    static final td c = NodeSetters.SET_MODIFIER::apply;
    static final td d = NodeSetters.SET_LOCALS::apply;
    static final td e = NodeSetters.SET_MEASURE_POLICY::apply;
    static final td f = NodeSetters.SET_KEY_HASH::apply;
    static final d8 g = NodeSetters.SET_NODE_STATE::apply;

    private e20() {
    }
}
