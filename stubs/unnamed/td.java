package unnamed;

/** Stand-in for a ComposeUiNode setter (a Function2 of node and value) under its compiled name. */
interface td extends NodeSetter {
}
