/*
 * Value type for board squares, converting to and from algebraic labels.
 */
package app.model;

/**
 * An immutable board coordinate, x = file (a-h), y = row from the top; the rank is 8 - y, so it
 * prints as "c3". row is y, col and column are x.
 */
public final class Position {
    public final int x;
    public final int y;
    public final int row;
    public final int col;
    public final int column;

    public Position(int x, int y) {
        this.x = x;
        this.y = y;
        row = y;
        col = x;
        column = x;
    }

    public boolean sameAs(Position other) {
        return other != null && x == other.x && y == other.y;
    }

    public Position offset(int dx, int dy) {
        return new Position(x + dx, y + dy);
    }

    public String label() {
        return toString();
    }

    @Override
    public String toString() {
        // For x = 2 and y = 5 this gives 'c' and 8 - 5 = 3, so "c3". The leading empty string
        // makes the expression string concatenation instead of char arithmetic.
        return "" + (char) ('a' + x) + (8 - y);
    }

    public static Position parse(String text) {
        String s = text.trim().toLowerCase();
        // Inverse of toString after trimming and lowercasing: " C3 " gives x 2 and y 5. No range
        // check is made, and an empty text throws.
        return new Position(s.charAt(0) - 'a', 8 - Integer.parseInt(s.substring(1)));
    }
}
