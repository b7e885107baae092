/*
 * Holds the square grid of a draughts board and the list of its playable squares, and renders the
 * position as text. initSquares allocates the playable list and an 8 by 8 grid; setup then fills
 * the grid and rebuilds playable in random order, so the calls must come in that order. Piece
 * lookups walk playable and see squares in that shuffled order, while the text renderings walk the
 * grid row by row. The men and king counters are changed by Square.makeKing.
 */
package app.tables;

import app.model.SquareColor;
import app.model.PieceColor;
import app.model.Position;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class Board {
    /**
     * Indexed as [row][column], that is [y][x]; squareAt and squareOf both follow that order.
     */
    public Square[][] squares;
    /**
     * Only squares flagged playable, in the random order left by shufflePlayable; it stays null
     * until initSquares runs.
     */
    public ArrayList playable;

    public int captureCount;
    public DrawRule drawRule;
    public int repetitions;
    public boolean drawRuleActive;
    public ArrayList moveLog;
    public int ply;
    public int width;
    public int height;
    public boolean shuffled;
    public boolean showTurn;

    public int whiteMen;
    public int blackMen;
    public int whiteKings;
    public int blackKings;

    public final Square squareAt(int x, int y) {
        return squares[y][x];
    }

    public final Square squareOf(Position pos) {
        return squares[pos.y][pos.x];
    }

    /**
     * Returns the playable squares holding a checker of the given colour, in playable's order; an
     * empty list comes back when that colour has none.
     */
    public final ArrayList piecesOf(PieceColor color) {
        ArrayList list = new ArrayList();
        Iterator iter = playable.iterator();
        while (iter.hasNext()) {
            Square sq = (Square) iter.next();
            if (sq.checker != null && sq.checker.color == color) {
                list.add(sq);
            }
        }
        return list;
    }

    public int evaluate(PieceColor color) {
        throw null;
    }

    /**
     * Refills playable from the grid in row-major order, then moves a randomly drawn square into a
     * new list on each pass, so every playable square appears once in random order. Clearing first
     * keeps repeated calls from adding duplicates.
     */
    public final void shufflePlayable() {
        playable.clear();
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                Square sq = squares[y][x];
                if (sq.playable) {
                    playable.add(sq);
                }
            }
        }
        ArrayList shuffled = new ArrayList();
        Random rng = new Random();
        while (playable.size() > 0) {
            int idx = rng.nextInt(playable.size());
            shuffled.add((Square) playable.get(idx));
            playable.remove(idx);
        }
        playable.addAll(shuffled);
    }

    /**
     * Call after init, so squares has its size. Only the black squares are playable, so playable
     * ends up with width*height/2 squares. Colour follows (row+col) parity, with (0,0) white.
     */
    public void setup() {
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                // Odd row+col is dark and playable: (0,1) is black, (0,0) white.
                if ((row + col) % 2 == 1) {
                    Square sq = new Square(new Position(col, row), SquareColor.Black, true);
                    squares[row][col] = sq;
                } else {
                    Square sq = new Square(new Position(col, row), SquareColor.White, false);
                    squares[row][col] = sq;
                }
            }
        }
        shufflePlayable();
    }

    /**
     * False for any negative coordinate or one at or past width or height, e.g. x=8 on the 8-wide
     * board.
     */
    public final boolean isOnBoard(Position pos) {
        if (pos.x < 0 || pos.x >= width) return false;
        if (pos.y < 0 || pos.y >= height) return false;
        return true;
    }

    /**
     * Writes a leading '.' only when showTurn is false, then one character per square in row-major
     * order: W/w white king/man, B/b black king/man, '_' empty. The 8 by 8 board gives 64
     * characters, or 65 with the dot; rows have no separator.
     */
    public final String toNotation() {
        char ch;
        StringBuilder sb = new StringBuilder();
        if (!showTurn) {
            sb.append('.');
        }
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                Square sq = squareAt(col, row);
                if (sq.checker == null) {
                    ch = '_';
                } else {
                    Checker checker = sq.checker;
                    if (checker.color == PieceColor.WHITE && checker.king) {
                        ch = 'W';
                    } else if (checker.color == PieceColor.WHITE) {
                        ch = 'w';
                    } else if (checker.color == PieceColor.BLACK && checker.king) {
                        ch = 'B';
                    } else if (checker.color == PieceColor.BLACK) {
                        ch = 'b';
                    } else {
                        ch = '_';
                    }
                }
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    public final void init() {
        width = 8;
        height = 8;
        // The array starts with null entries; setup must fill it before squareAt or toNotation
        // read a square.
        squares = (Square[][]) Array.newInstance(Square.class, 8, 8);
    }

    /**
     * Allocates playable as well, then sizes the board as init does.
     */
    public final void initSquares() {
        playable = new ArrayList();
        init();
    }

    public final void shuffledPlayable() {
        shufflePlayable();
    }

    public final ArrayList squaresOf(PieceColor color) {
        return piecesOf(color);
    }

    public final int orientationOf(PieceColor color) {
        return evaluate(color);
    }

    public final Square getSquare(int x, int y) {
        return squareAt(x, y);
    }

    public final Square getSquare(Position pos) {
        return squareOf(pos);
    }

    public final boolean contains(Position pos) {
        return isOnBoard(pos);
    }

    public final String getState() {
        return toNotation();
    }

    public final String encode() {
        return toNotation();
    }

    public final String toBoardData() {
        return toNotation();
    }

    /**
     * Reports only width, which equals height on the board init builds.
     */
    public final int getSize() {
        return width;
    }

    public final Square[][] getCells() {
        return squares;
    }

    @Override
    public final String toString() {
        // Starts with a newline and ends each row with one, using the same letters as toNotation
        // but no turn dot.
        String result = "\n";
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                Square sq = squares[y][x];
                if (sq.checker != null) {
                    if (sq.checker.color == PieceColor.BLACK) {
                        if (sq.checker.king) {
                            result = result + "B";
                        } else {
                            result = result + "b";
                        }
                    } else if (sq.checker.color == PieceColor.WHITE) {
                        if (sq.checker.king) {
                            result = result + "W";
                        } else {
                            result = result + "w";
                        }
                    }
                } else {
                    result = result + "_";
                }
            }
            result = result + "\n";
        }
        return result;
    }
}
