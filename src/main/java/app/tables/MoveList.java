package app.tables;

import java.util.ArrayList;

import core.MoveContainer;

public abstract class MoveList extends MoveContainer {

  public ArrayList<Move> moves;

  /**
   * moves is never null after construction and starts empty.
   */
  public MoveList() {
    super();
    moves = new ArrayList<>();
  }

  /**
   * The count is not used; the list starts empty as with the no-argument constructor.
   */
  public MoveList(int count) {
    this();
  }
}
