package app.tables;

public final class TreeNode {
	public MovePath left = null, right = null;
	public int depth = 0;

	public TreeNode() {}
	public TreeNode(int _depth) { depth = _depth; }

	/**
	 * Keeps one earlier edge from node, preferring left, and puts edge on the right.
	 */
	public TreeNode(TreeNode node, MovePath edge, int _depth) {
		if (node != null) {
			if (node.left != null) {
				left = node.left;
			} else {
				left = node.right;
			}
		}

		right = edge;
		depth = _depth;
	}
}
