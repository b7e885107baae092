/*
 * Keeps the unit step opposite one move's direction and excludes only that exact step.
 */
package app.tables;

/**
 * Blocks the direction that leads back along a move, so a capture chain does not turn back.
 */
public final class MoveFilter {
    private final int backX;
    private final int backY;

    public MoveFilter(Move move) {
        // Example: a move from (2,5) to (4,3) has signums (1,-1), so the blocked step is (-1,1).
        backX = -Integer.signum(move.to.x - move.from.x);
        backY = -Integer.signum(move.to.y - move.from.y);
    }

    public boolean excludes(int dx, int dy) {
        return dx == backX && dy == backY;
    }
}
