package unnamed;

/** Stand-in for ComposeUiNode's per-pass node update (a Function1 of the node) under its compiled name. */
interface d8 extends NodeSetter {
}
