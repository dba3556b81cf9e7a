package unnamed;

/** Stand-in for Compose's node constructor type under its compiled name. */
public interface f30 extends NodeFactory {
}
