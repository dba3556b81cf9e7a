package unnamed;

/** Stand-in for a binary tree node: its two children. */
public class TreeNode {
    public TreeNode left;
    public TreeNode right;
}
