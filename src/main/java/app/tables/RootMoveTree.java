/*
 * Root of a move tree; toString prints the whole subtree.
 */
package app.tables;

public final class RootMoveTree extends MoveTree {
  public RootMoveTree(Move rootMove) {
    super(rootMove);
  }

  @Override
  public final String toString() {
    return formatTree();
  }

}
