package unnamed;

/** Stand-in for a navigator over a binary tree between two nodes; subclasses name the children. */
public abstract class TreeNavigator {
    public final TreeNode start;
    public final TreeNode end;

    public TreeNavigator(TreeNode start, TreeNode end) {
        this.start = start;
        this.end = end;
    }

    public abstract TreeNode getLeftChild(TreeNode node);

    public abstract TreeNode getRightChild(TreeNode node);
}
