/*
 * Gives TreeNavigator a start and an end node, and reads each node's left and right children
 * straight from its fields.
 */
package unnamed;

public final class NodeNavigator extends TreeNavigator {
    public NodeNavigator(TreeNode start, TreeNode end) {
        super(start, end);
    }

    @Override
    public final TreeNode getLeftChild(TreeNode node) {
        return node.left;
    }

    @Override
    public final TreeNode getRightChild(TreeNode node) {
        return node.right;
    }
}
