/*
 * Holds a score and two MovePath links; copying keeps the source's left link, else its right, and
 * puts the new edge right.
 */
package app.tables;

public final class TreeNode {
	public MovePath left = null, right = null;
	public int score = 0;

	public TreeNode() {}
	public TreeNode(int score) { this.score = score; }

	public TreeNode(TreeNode node, MovePath edge, int score) {
		if (node != null) {
			if (node.left != null) {
				left = node.left;
			} else {
				left = node.right;
			}
		}

		right = edge;
		this.score = score;
	}
}
