/*
 * Builds an 8x8 draughts board, either in the starting arrangement or from a 64-character layout
 * string, and encodes it as 32-byte arrays. Both constructors reset counters, draw-rule state and
 * the move log, then call initSquares before any piece is placed. A dark square is one whose
 * col+row is odd. The showTurn flag decides which color fills rows 0-2 in setup, and a leading '.'
 * in a layout clears it.
 */
package app.tables;

import java.util.ArrayList;

import app.model.PieceColor;
import app.model.Position;
import app.model.SquareColor;

public class CheckersBoard extends Board {

  /**
   * Computed once at class load from a default-constructed board, where showTurn is true, so black
   * fills rows 0-2 in this notation.
   */
  public static final String defaultLayout = (new CheckersBoard()).toNotation();

  /**
   * 32 entries, one per dark square.
   */
  public final static int[] squareNumbers = {8, 7, 6, 5, 13, 12, 11, 10,
    17, 16, 15, 14, 22, 21, 20, 19,
    26, 25, 24, 23, 31, 30, 29, 28,
    35, 34, 33, 32, 40, 39, 38, 37
  };

  /**
   * Same array object as squareNumbers, not a copy, so a write through either name changes both.
   */
  public final static int[] squareIndex = squareNumbers;

  /**
   * ply -1 means no draw countdown is running, which GameSession checks before starting one.
   */
  public CheckersBoard() {
    showTurn = true;
    repetitions = 1;
    drawRuleActive = false;
    ply = -1;
    drawRule = DrawRule.None;
    whiteMen = 0;
    blackMen = 0;
    whiteKings = 0;
    blackKings = 0;
    width = 8;
    height = 8;
    squares = null;
    moveLog = new ArrayList<>(100);
    initSquares();
    setup();
  }

  @Override
  public final int evaluate(PieceColor side) {
    int multipler;
    if (side == PieceColor.BLACK && showTurn || side == PieceColor.WHITE && !showTurn) {
      multipler = 1; // turn side
    } else {
      multipler = 3;
    }
    return multipler;
  }

  @Override
  public final void setup() {

    //  Set-up the squares where the pieces start for each side.
    blackMen = 12;
    // Men counts are set to 12 each whatever showTurn is; king counts are left as the constructor
    // set them.
    whiteMen = 12;

    for (int row = 0; row < height; row++) {
      for (int col = 0; col < width; col++) {
        Square thisSquare;
        // Dark squares, e.g. col 1 row 0, are playable; light ones get no piece. squares must
        // already be allocated by initSquares.
        if ((col + row) % 2 == 1) {
          Position p = new Position(col,row);
          thisSquare = new Square(p, SquareColor.Black, true);
          squares[row][col] = thisSquare;

          PieceColor ch;
          PieceColor firstSide = PieceColor.BLACK;
          PieceColor secondSideColor = PieceColor.WHITE;
          if (row == 0 || row == 1 || row == 2) {
            ch = firstSide;
            // With showTurn false the colors swap, so white starts on rows 0-2 and black on rows
            // 5-7.
            if (!showTurn) {
              ch = secondSideColor;
            }
            Checker thisPiece = new Checker(ch);
            try {
              thisSquare.setChecker(thisPiece);
            } catch(Exception exc) { exc.printStackTrace(); }
          } else if (row == 5 || row == 6 || row == 7) {
            ch = showTurn ? secondSideColor : firstSide;
            Checker thisPiece = new Checker(ch);
            try {
              thisSquare.setChecker(thisPiece);
            } catch(Exception exc) { exc.printStackTrace(); }
          }
        } else {
          // the color that the square is set to in the check-board
          Position p = new Position(col,row);
          thisSquare = new Square(p, SquareColor.White, false);
          squares[row][col] = thisSquare;
        }
      }
    }
    shuffledPlayable();
  }

  public final byte[] encodeAscending() {
    // 8*8/2 = 32 bytes, one per dark square in row-major order; an empty square stays 0.
    byte[] b = new byte[width * width / 2];
    int pos = 0;

    for (int row = 0; row < width; row++) {
      for (int col = 0; col < width; col++) {
        if ((col + row) % 2 == 1) {
          Checker ch = squares[row][col].checker;
          if (ch != null) {
            if (ch.color == PieceColor.WHITE) {
              // White man 1, black man 2, and the king bit 8 gives 9 for a white king and 10 for a
              // black king.
              b[pos] = 1;
            } else {
              b[pos] = 2;
            }
            if (ch.king) {
              b[pos] |= 8;
            }
          }
          pos++;
        }
      }
    }
    return b;
  }
  
  public final byte[] encodeDescending() {
    // Same scan as encodeAscending, but bytes are filled from index 31 down and the color codes
    // are swapped: a black man on the first dark square (col 1, row 0) gives b[31] = 1, where
    // encodeAscending gives b[0] = 2.
    int offset = 31;
    byte[] b = new byte[width * width / 2];
    for (int row = 0; row < width; row++) {
      for (int col = 0; col < width; col++) {
        if ((col + row) % 2 == 1) {
          Checker ch = squares[row][col].checker;
          if (ch != null) {
            if (ch.color == PieceColor.WHITE) {
              b[offset] = 2;
            } else {
              b[offset] = 1;
            }
            if (ch.king) {
              b[offset] |= 8;
            }
          }
          offset--;
        }
      }
    }
    return b;
  }

  public CheckersBoard(String layout) throws  Exception {
    showTurn = true;
    repetitions = 1;
    drawRuleActive = false;
    ply = -1;
    drawRule = DrawRule.None;
    whiteMen = 0;
    blackMen = 0;
    whiteKings = 0;
    blackKings = 0;
    width = 8;
    height = 8;
    squares = null;
    moveLog = new ArrayList<>(100);
    initSquares();
    // "_" only runs the base-class setup and skips parsing.
    if ("_".equals(layout)) {
      super.setup();
    } else {

      // Shorter than 64 characters, or null, is rejected before any square is touched.
      if (layout == null || layout == "" || layout.length() < height * width) {
        throw new Exception("Argument exception");
      }

      super.setup();
      int colPos = 0;
      int rowPos = 0;
      int start = 0;

      // A leading '.' clears showTurn and is skipped, so placement begins with the next character.
      if (layout.charAt(0) == '.') {
        showTurn = false;
        start = 1;
      }
      // Without the prefix, character i maps to col i%8 and row i/8; e.g. i=9 is col 1, row 1. Any
      // character other than B, b, W, w leaves the square empty but still advances the position.
      for (int i = start; i < height * width; i++) {
        if (layout.charAt(i) == 'B') {
          Checker ch = new Checker();
          ch.king = true;
          ch.color = PieceColor.BLACK;
          // A failure in setChecker propagates out of the constructor as its checked Exception.
          squareAt(colPos, rowPos).setChecker(ch);
          blackKings++;
        } else if (layout.charAt(i) == 'b') {
          Checker ch = new Checker();
          ch.king = false;
          ch.color = PieceColor.BLACK;
          squareAt(colPos, rowPos).setChecker(ch);
          blackMen++;
        } else if (layout.charAt(i) == 'W') {
          Checker ch = new Checker();
          ch.king = true;
          ch.color = PieceColor.WHITE;
          squareAt(colPos, rowPos).setChecker(ch);
          whiteKings++;
        } else if (layout.charAt(i) == 'w') {
          Checker ch = new Checker();
          ch.king = false;
          ch.color = PieceColor.WHITE;
          squareAt(colPos, rowPos).setChecker(ch);
          whiteMen++;
        }
        colPos++;
        if (colPos == width) {
          rowPos++;
          colPos = 0;
        }
      }
    }
  }
}
