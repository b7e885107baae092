/*
 * A node of a move tree: each node holds an optional move and its child nodes. formatTree renders
 * the whole subtree recursively as move:{child;child;}, while toString lists only the direct
 * children's moves after "move: ".
 */
package app.tables;

import java.util.ArrayList;

public class MoveTree {
  public MoveTree(Move movePiece) {
    move = movePiece;
  }

  public final String formatTree() {
    String result = "";
    if (move != null) {
      result += move;
    }
    if (children.size() > 0)
      result += ":{";
    for (MoveTree c : children) {
      result += c.formatTree() + ";";
    }
    if (children.size() > 0) {
      result += "}";
    }

    return result;
  }

  @Override
  public String toString() {
    String result = "";
    if (move != null) {
      result += move + ": ";
    }
    for (MoveTree c : children) {
      result += c.move;
    }

    return result;
  }

  public Move move = null;
  public final ArrayList<MoveTree> children = new ArrayList<MoveTree>();
}
