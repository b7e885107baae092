/*
 * Describes one step of a move chain: start and end squares, type, colour, whether it promotes,
 * and for captures the captured square and checker. matches and sameAs compare only the from and
 * to positions.
 */
package app.tables;

import ng.MoveType;
import app.model.PieceColor;
import app.model.Position;

public final class Move {
    public final Position from;
    public final Position to;
    public Position captured;
    public MoveType type;
    public Checker piece;
    public PieceColor color;
    public boolean promotes;

    public boolean matches(Move other) {
        return from.sameAs(other.from) && to.sameAs(other.to);
    }

    public boolean sameAs(Move other) {
        return matches(other);
    }

    @Override
    public String toString() {
        if (type == MoveType.BeatMove) {
            return from.label() + ":" + to.toString();
        }
        return from.label() + to.toString();
    }

    public Move(Position from, Position to) {
        this.from = from;
        this.to = to;
    }

    public Move(Position from, Position to, MoveType moveType) {
        this(from, to);
        type = moveType;
    }

    /**
     * piece ends up as the checker on the beaten square, or null without one. direction comes from
     * board.orientationOf and stays 2 when from holds no checker, which makes promotes false.
     */
    public Move(Board board, Position from, Position to, MoveType moveType, Position beaten) {
        this(from, to);
        int destRow = to.y;
        Square sq = board.squareOf(from);
        Checker mover = sq.checker;
        piece = mover;
        int direction = 2;
        if (mover != null) {
            direction = board.orientationOf(mover.color);
            color = mover.color;
        }
        type = moveType;
        captured = beaten;
        if (beaten != null) {
            piece = board.squareOf(beaten).checker;
        } else {
            piece = null;
        }
        // a man reaching the last row in its direction of travel
        if ((direction == 1 && destRow == board.height - 1 || direction == 3 && destRow == 0)
                && !mover.king) {
            promotes = true;
        } else {
            promotes = false;
        }
    }
}
