/*
 * Counts one side's pieces; men() derives the non-king count as checkers minus queens, e.g. 5
 * checkers with 2 queens gives 3.
 */
package app.tables;

import java.util.Random;

/**
 * Represents the pieces quantities by side
 */
public class PieceTally {

  public int total = 0;

  public int checkers = 0;

  public int queens = 0;

  public final int men() {
    return checkers - queens;
  }

  @Override
  public final String toString() {
    String result = "Ch" + checkers + ";Q" + queens;
    return result;
  }

  static {
    new Random();
  }
}
