/*
 * Holds the steps of one turn in play order, with one Move per jump in a capture chain. A path
 * starts from one move, from a copy of another path, or empty, and callers append to the public
 * list. first and last give the chain's ends, isFree checks the captured squares, and toString
 * renders the turn in short notation.
 */
package app.tables;

import ng.MoveType;
import app.model.Position;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Ordered list of Move steps played as one turn. Game.lastSequence builds these from consecutive
 * moves of one colour.
 */
public final class MovePath {
    public final ArrayList<Move> moves = new ArrayList<>();

    public MovePath(Move move) {
        moves.add(move);
    }

    /**
     * Shallow copy: the Move objects are shared with the original. Null gives an empty path.
     */
    public MovePath(MovePath original) {
        if (original != null) {
            moves.addAll(original.moves);
        }
    }

    public MovePath() {
    }

    /**
     * Returns null on an empty path, so callers must check before reading from or to.
     */
    public Move first() {
        if (moves.size() == 0) {
            return null;
        }
        return moves.get(0);
    }

    /**
     * Returns null when empty; on a one-step path it is the same Move as first.
     */
    public Move last() {
        if (moves.size() == 0) {
            return null;
        }
        return moves.get(moves.size() - 1);
    }

    /**
     * Reports whether pos has not been captured in this chain. The scan stops at the first step
     * without a capture, so captures listed after that step are not checked.
     */
    public boolean isFree(Position pos) {
        // Example: with steps capturing d4 and then f6, isFree(f6) returns false at the second
        // step, and isFree(b2) runs through and returns true.
        Iterator iter = moves.iterator();
        while (iter.hasNext()) {
            Move move = (Move) iter.next();
            if (move.captured == null) {
                break;
            }
            if (move.captured.sameAs(pos)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        String result = "";
        boolean first = true;
        Iterator iter = moves.iterator();
        while (iter.hasNext()) {
            Move move = (Move) iter.next();
            boolean beat = move.type == MoveType.BeatMove;
            Position from = move.from;
            // Only the first step prints its origin. Later steps append just the destination, with
            // ':' before it for captures.
            if (!first) {
                if (!beat) {
                    result = result + move.to.toString();
                } else {
                    result = result + ":" + move.to.toString();
                }
            } else if (!beat) {
                result = result + from.toString() + move.to.toString();
            } else {
                result = result + from.toString() + ":" + move.to.toString();
            }
            first = false;
        }
        // Lowercased, so any case in Position.toString is lost.
        return result.toLowerCase();
    }
}
