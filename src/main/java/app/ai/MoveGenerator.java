/*
 * Generates and plays checkers moves on a shared board, which is cast to CheckersBoard wherever it
 * is used. generateMoves collects one-step moves for men and sliding moves for kings, and returns
 * captures in place of plain moves whenever any capture exists. listMoves turns each capture into
 * full capture chains through buildChains. buildChains plays moves with makeMove and takes them
 * back with undoMove, so the board is mutable state that these methods change in place. Each
 * applied move must be undone newest first before the board is reused, and makeChain and undoChain
 * do this for whole paths.
 */
package app.ai;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import lombok.SneakyThrows;
import ng.MoveType;
import app.model.PieceColor;
import app.model.Position;
import app.tables.Board;
import app.tables.Checker;
import app.tables.CheckersBoard;
import app.tables.DrawRule;
import app.tables.Move;
import app.tables.MoveFilter;
import app.tables.MovePath;
import app.tables.Square;

public final class MoveGenerator {

    /**
     * The board the moves are generated on.
     */
    public Board board;

    /**
     * Rejects a null board with a plain Exception; the reference is stored as given, so moves made
     * here change the caller's board.
     */
    public MoveGenerator(Board target) throws Exception {
        if (target == null) {
            throw new Exception("Argument exception");
        }
        board = target;
    }

    /**
     * Builds a single-jump capture from base over position onto jump, or returns null. Every test
     * must hold: both squares are on the board, position is occupied, jump is empty, and the
     * occupant's opposite colour equals root, so the jumped piece belongs to the other side. For
     * example, with root WHITE, a BLACK piece on position and an empty jump square yield a
     * BeatMove whose captured square is position.
     */
    public final Move tryBeatMove(PieceColor root, Position base, Position position, Position jump) {
        Move result = null;
        if (((CheckersBoard) board).isOnBoard(position) &&
            ((CheckersBoard) board).isOnBoard(jump) &&
            ((CheckersBoard) board).squareOf(position).checker != null &&
            ((CheckersBoard) board).squareOf(jump).checker == null &&
            (((CheckersBoard) board).squareOf(position).checker.color == PieceColor.WHITE ?
                PieceColor.BLACK : PieceColor.WHITE) == root) {
            result = new Move((CheckersBoard) board, base, jump, MoveType.BeatMove, position);
        }
        return result;
    }

    /**
     * A negative ply marks the counter as off and leaves it untouched. For example, with L3 a ply
     * of 6 becomes 7, which exceeds 6, so ply goes to -1 and drawRule to None.
     */
    public final void advanceDrawCounter() {
        CheckersBoard board = (CheckersBoard) this.board;
        if (board.ply >= 0) {
            board.ply++;
            // the draw rule expires after twice its number of moves
            if ((board.drawRule == DrawRule.L3 && board.ply > 6) ||
                (board.drawRule == DrawRule.L5 && board.ply > 10) ||
                (board.drawRule == DrawRule.L15 && board.ply > 30)) {
                board.ply = -1;
                board.drawRule = DrawRule.None;
            }
        }
    }

    /**
     * Returns the first move whose from and to both match by sameAs, or null when none does; later
     * moves with the same endpoints are never reached, and an empty collection gives null.
     */
    public final Move findMove(List<Move> collection, Position from, Position to) {
        Move result = null;
        for (Move move : collection) {
            if (move.from.sameAs(from) && move.to.sameAs(to)) {
                result = move;
                break;
            }
        }
        return result;
    }

    /**
     * Collects the moves of every root piece in the chosen area. When a baseline path is given
     * without a source, the search starts only from the square where that path's last move ended,
     * which is how a capture chain is continued. Simple moves are added only when neither a filter
     * nor a baseline is given, so continuation searches yield captures or nothing.
     */
    public final ArrayList generateMoves(MovePath baseline, PieceColor root, Square source, MoveFilter filter) {
        if (baseline != null && source == null) {
            source = ((CheckersBoard) board).squareOf(baseline.last().to);
        }

        // With no source every playable square is scanned; a source narrows the scan to that one
        // square, held in a fresh list so the board's playable list is not altered.
        ArrayList area = ((CheckersBoard) board).playable;
        if (source != null) {
            area = new ArrayList();
            area.add(source);
        }

        ArrayList simpleMoves = new ArrayList();
        ArrayList beatMoves = new ArrayList();
        Iterator it = area.iterator();
        while (it.hasNext()) {
            Square active = (Square) it.next();
            Checker checker = active.checker;
            Position position = active.position;
            if (checker != null && checker.color == root) {

                // Men capture one square away in all four diagonal directions but make plain steps
                // only forward.
                if (!checker.king) {
                    Position target = null;
                    // row step of a simple move for this colour
                    int dx = androidx.activity.TaskDispatcher.rowStep(((CheckersBoard) board).orientationOf(root));
                    Move result = null;
                    ArrayList pieceBeats = new ArrayList();

                    // Each direction is skipped when the filter excludes its unit step; the jumped
                    // square is one step out and the landing two steps, and a landing the baseline
                    // path does not report as free is not tried.
                    if (filter == null || !filter.excludes(-1, -1)) {
                        target = position.offset(-2, -2);
                        Position jump = position.offset(-1, -1);
                        if (baseline == null || baseline.isFree(target)) {
                            result = tryBeatMove(root, position, jump, target);
                        }
                        if (result != null) {
                            pieceBeats.add(result);
                        }
                    }

                    result = null;
                    if (filter == null || !filter.excludes(1, -1)) {
                        target = position.offset(2, -2);
                        Position jump = position.offset(1, -1);
                        if (baseline == null || baseline.isFree(target)) {
                            result = tryBeatMove(root, position, jump, target);
                        }
                        if (result != null) {
                            pieceBeats.add(result);
                        }
                    }

                    result = null;
                    if (filter == null || !filter.excludes(-1, 1)) {
                        target = position.offset(-2, 2);
                        Position jump = position.offset(-1, 1);
                        if (baseline == null || baseline.isFree(target)) {
                            result = tryBeatMove(root, position, jump, target);
                        }
                        if (result != null) {
                            pieceBeats.add(result);
                        }
                    }

                    result = null;
                    if (filter == null || !filter.excludes(1, 1)) {
                        target = position.offset(2, 2);
                        Position jump = position.offset(1, 1);
                        if (baseline == null || baseline.isFree(target)) {
                            result = tryBeatMove(root, position, jump, target);
                        }
                        if (result != null) {
                            pieceBeats.add(result);
                        }
                    }

                    // beatMoves holds the captures of all squares scanned so far, not only this
                    // piece's, so once any earlier piece can capture, later men add no simple
                    // moves, and simple moves gathered before that are dropped by the final
                    // choice.
                    beatMoves.addAll(pieceBeats);
                    if (beatMoves.size() == 0 && filter == null && baseline == null) {
                        // The two forward steps use the colour's row offset dx and move one column
                        // either way; each needs an on-board, empty target.
                        Position target2 = position.offset(-1, dx);
                        if (((CheckersBoard) board).isOnBoard(target2) && ((CheckersBoard) board).squareOf(target2).checker == null) {
                            simpleMoves.add(new Move((CheckersBoard) board, active.position, target2, MoveType.SimpleMove, null));
                        }
                        target2 = position.offset(1, dx);
                        if (((CheckersBoard) board).isOnBoard(target2) && ((CheckersBoard) board).squareOf(target2).checker == null) {
                            simpleMoves.add(new Move((CheckersBoard) board, active.position, target2, MoveType.SimpleMove, null));
                        }
                    }

                } else {

                    // Kings capture along whole diagonals through generateMultiBeats, with one
                    // call for each direction the filter allows.
                    if (filter == null || !filter.excludes(-1, 1)) {
                        beatMoves.addAll(generateMultiBeats(baseline, root, active, -1, 1));
                    }
                    if (filter == null || !filter.excludes(-1, -1)) {
                        beatMoves.addAll(generateMultiBeats(baseline, root, active, -1, -1));
                    }
                    if (filter == null || !filter.excludes(1, 1)) {
                        beatMoves.addAll(generateMultiBeats(baseline, root, active, 1, 1));
                    }
                    if (filter == null || !filter.excludes(1, -1)) {
                        beatMoves.addAll(generateMultiBeats(baseline, root, active, 1, -1));
                    }
                    // With nothing to capture so far, a king slides in all four directions up to
                    // the edge or the first occupied square.
                    if (beatMoves.size() == 0 && filter == null && baseline == null) {
                        simpleMoves.addAll(scanSimpleMoves(active, 1, -1));
                        simpleMoves.addAll(scanSimpleMoves(active, -1, 1));
                        simpleMoves.addAll(scanSimpleMoves(active, -1, -1));
                        simpleMoves.addAll(scanSimpleMoves(active, 1, 1));
                    }
                }
            }
        }

        // beating is compulsory: simple moves only count when there is nothing to beat
        return beatMoves.size() > 0 ? beatMoves : simpleMoves;
    }

    /**
     * Finds the king's captures in direction xb,yb and keeps only the landings from which another
     * capture can follow. From each landing it scans the same direction first, then the two
     * sideways directions, stopping at the first that finds anything; the reverse of the approach
     * direction is never scanned. For example, after a landing while moving -1,-1 it tries -1,-1,
     * then -1,1, then 1,-1. When no landing leads on, every landing from scanBeats is returned
     * unchanged.
     */
    public final ArrayList generateMultiBeats(MovePath baseline, PieceColor root, Square base, int xb, int yb) {
        ArrayList result = scanBeats(baseline, root, base, xb, yb, false);
        ArrayList filtered = new ArrayList();

        Iterator it = result.iterator();
        while (it.hasNext()) {
            Move m = (Move) it.next();
            // No move has been applied, so during this check the king is still on its starting
            // square and the jumped piece is still on the board.
            Square force = ((CheckersBoard) board).squareOf(m.to);
            ArrayList continuations = new ArrayList();
            if (xb == -1 && yb == -1) {
                continuations.addAll(scanBeats(baseline, root, force, -1, -1, true));
                if (continuations.size() == 0) {
                    continuations.addAll(scanBeats(baseline, root, force, -1, 1, true));
                }
                if (continuations.size() == 0) {
                    continuations.addAll(scanBeats(baseline, root, force, 1, -1, true));
                }
            } else if (xb == 1 && yb == 1) {
                continuations.addAll(scanBeats(baseline, root, force, 1, 1, true));
                if (continuations.size() == 0) {
                    continuations.addAll(scanBeats(baseline, root, force, -1, 1, true));
                }
                if (continuations.size() == 0) {
                    continuations.addAll(scanBeats(baseline, root, force, 1, -1, true));
                }
            } else if (xb == 1 && yb == -1) {
                continuations.addAll(scanBeats(baseline, root, force, 1, -1, true));
                if (continuations.size() == 0) {
                    continuations.addAll(scanBeats(baseline, root, force, 1, 1, true));
                }
                if (continuations.size() == 0) {
                    continuations.addAll(scanBeats(baseline, root, force, -1, -1, true));
                }
            } else if (xb == -1 && yb == 1) {
                continuations.addAll(scanBeats(baseline, root, force, -1, 1, true));
                if (continuations.size() == 0) {
                    continuations.addAll(scanBeats(baseline, root, force, 1, 1, true));
                }
                if (continuations.size() == 0) {
                    continuations.addAll(scanBeats(baseline, root, force, -1, -1, true));
                }
            }
            if (continuations.size() > 0) {
                filtered.add(m);
            }
        }

        // prefer landing squares from which the beating can go on
        if (filtered.size() > 0) {
            result = filtered;
        }

        return result;
    }

    /**
     * Walks from base along xdir,ydir, passing empty squares, and marks the first piece whose
     * opposite colour is root as the captured square. It then adds a BeatMove for each empty
     * square after that piece. Meeting a root piece, or a square the baseline does not report as
     * free, stops the walk at once. With first set, only the nearest landing is returned, which is
     * enough for a presence test.
     */
    public final ArrayList scanBeats(MovePath baseline, PieceColor root, Square base, int xdir, int ydir, boolean first) {
        Position bet = null;
        Position deltas = base.position.offset(xdir, ydir);
        ArrayList result = new ArrayList();
        while (((CheckersBoard) board).isOnBoard(deltas)) {
            if ((((CheckersBoard) board).squareOf(deltas).checker != null && ((CheckersBoard) board).squareOf(deltas).checker.color == root) || (baseline != null && !baseline.isFree(deltas))) {
                break;
            } else if (bet == null) {
                if (((CheckersBoard) board).squareOf(deltas).checker != null) {
                    PieceColor pc = ((CheckersBoard) board).squareOf(deltas).checker.color == PieceColor.WHITE ?
                        PieceColor.BLACK : PieceColor.WHITE;
                    if (pc == root) {
                        bet = deltas;
                    }
                }
            } else if (((CheckersBoard) board).squareOf(deltas).checker != null || (baseline != null && !baseline.isFree(deltas))) {
                break;
            } else {
                result.add(new Move((CheckersBoard) board, base.position, deltas, MoveType.BeatMove, bet));
                if (first) {
                    break;
                }
            }

            deltas = deltas.offset(xdir, ydir);
        }
        return result;
    }

    /**
     * Lists every empty square along xb,yb up to the edge or the first occupied square; the
     * piece's own square is excluded because the walk starts one step out.
     */
    public final ArrayList scanSimpleMoves(Square base, int xb, int yb) {
        Position position = base.position.offset(xb, yb);
        ArrayList result = new ArrayList();
        while (((CheckersBoard) board).isOnBoard(position) && ((CheckersBoard) board).squareOf(position).checker == null) {
            result.add(new Move((CheckersBoard) board, base.position, position, MoveType.SimpleMove, null));
            position = position.offset(xb, yb);
        }
        return result;
    }

    /**
     * Expands one capture into every complete chain that starts with it. makeMove applies base and
     * returns the follow-up captures from its landing square, or null when the chain ends there.
     * Each follow-up is expanded recursively with base appended to the path, and base is put in
     * front of every result. For example, if base A allows B and C and neither leads further, the
     * result is [A,B] and [A,C].
     */
    public final ArrayList buildChains(MovePath start, Move base) throws Exception {
        Move step = base;
        ArrayList result = new ArrayList();

        ArrayList chains = makeMove(start, base, true);
        if (chains != null) {
            Iterator schain = chains.iterator();
            while (schain.hasNext()) {
                Move next = (Move) schain.next();
                // A new path is built from start for each follow-up and base is appended; it
                // serves as the baseline for the deeper call, which searches from base's landing
                // square.
                MovePath newcurr = new MovePath(start);
                newcurr.moves.add(base);
                ArrayList subChains = buildChains(newcurr, next);
                Iterator it = subChains.iterator();
                while (it.hasNext()) {
                    MovePath q = (MovePath) it.next();
                    MovePath newres = new MovePath(step);
                    newres.moves.addAll(q.moves);
                    result.add(newres);
                }
            }
        } else {
            result.add(new MovePath(step));
        }
        // Runs in both branches after all follow-ups, because makeMove applied base even when it
        // returned null; each recursive call undoes its own move, so the board ends as the caller
        // left it.
        undoMove(base);
        return result;
    }

    /**
     * Returns every path root can play: simple moves as one-move paths and captures expanded into
     * full chains. generateMoves returns either all captures or all simple moves, so the result
     * never mixes the two. With a non-null start, the search is limited to the square where start
     * ended and no simple moves are produced.
     */
    public final ArrayList listMoves(MovePath start, PieceColor root) throws Exception {
        ArrayList result = new ArrayList();
        ArrayList allMoves = generateMoves(start, root, null, null);
        Iterator it = allMoves.iterator();
        while (it.hasNext()) {
            Move m = (Move) it.next();
            if (m.type == MoveType.SimpleMove) {
                result.add(new MovePath(m));
            } else {
                result.addAll(buildChains(start, m));
            }
        }
        return result;
    }

    /**
     * Applies every move of the chain in order with the continuation search off, leaving the board
     * changed until undoChain reverts it; a null chain throws and an empty chain changes nothing.
     */
    public final void makeChain(MovePath chain) throws Exception {
        if (chain == null) {
            throw new Exception("Argument exception");
        }

        Iterator mcurr = chain.moves.iterator();
        while (mcurr.hasNext()) {
            Move m = (Move) mcurr.next();
            makeMove(null, m, false);
        }
    }

    @SneakyThrows
    public final ArrayList makeMove(MovePath baseline, Move move, boolean routine) {
        if (move == null) {
            throw new Exception("Argument exception");
        }
        Square source = null;
        Square target = null;
        CheckersBoard board = null;
        Checker checker = null;
        Position from = move.from;
        Square source2 = null;
        // Ordinal 0 only relocates the checker; ordinal 1 also removes the piece on move.captured;
        // any other ordinal throws.
        switch (move.type.ordinal()) {
            case 0:
                target = ((CheckersBoard) this.board).squareOf(move.to);
                source = ((CheckersBoard) this.board).squareOf(from);
                // source.checker is read into the target before it is set to null, so the moving
                // checker is not lost.
                target.placeChecker(source.checker);
                source.checker = null;
                if (move.promotes) {
                    ((CheckersBoard) this.board).squareOf(move.to).makeKing((CheckersBoard) this.board);
                }
                return null;
            case 1:
                target = ((CheckersBoard) this.board).squareOf(move.to);
                source = ((CheckersBoard) this.board).squareOf(from);
                target.placeChecker(source.checker);
                source.checker = null;
                source2 = ((CheckersBoard) this.board).squareOf(move.captured);
                board = (CheckersBoard) this.board;
                checker = source2.checker;
                // The piece counts drop by the captured piece's colour and rank before it is
                // removed; an empty captured square changes no count.
                if (checker != null) {
                    if (checker.color == PieceColor.WHITE) {
                        if (checker.king) {
                            board.whiteKings--;
                        } else {
                            board.whiteMen--;
                        }
                    } else if (checker.king) {
                        board.blackKings--;
                    } else {
                        board.blackMen--;
                    }
                }
                source2.checker = null;
                if (move.promotes) {
                    board.squareOf(move.to).makeKing((CheckersBoard) this.board);
                }
                // The filter is non-null here, so generateMoves adds no simple moves, and the list
                // holds only captures from the landing square or is empty.
                if (routine) {
                    // look for further beats from the landing square
                    ArrayList moves = generateMoves(baseline, ((CheckersBoard) this.board).squareOf(move.to).checker.color, ((CheckersBoard) this.board).squareOf(move.to), new MoveFilter(move));
                    if (moves.size() != 0) {
                        Move first = (Move) moves.get(0);
                        if (first.type != MoveType.SimpleMove) {
                            return moves;
                        }
                    }
                }
                return null;
            default:
                throw new Exception();
        }
    }

    /**
     * Reverses one move by sending the checker from to back to from. A promotion is undone by
     * demoting the checker and moving one from the king count back to the men count. For a
     * capture, the checker stored in move.piece is put back on the captured square and its count
     * restored. Each undo assumes the board is exactly as it was right after that move was made,
     * so moves must be undone newest first.
     */
    public final void undoMove(Move move) throws Exception {
        Square source;

        if (move == null) {
            throw new Exception("Argument exception");
        }

        source = ((CheckersBoard) this.board).squareOf(move.to);
        ((CheckersBoard) this.board).squareOf(move.from).placeChecker(source.checker);
        source.checker = null;
        if (move.promotes) {
            source = ((CheckersBoard) this.board).squareOf(move.from);
            CheckersBoard board = (CheckersBoard) this.board;
            Checker checker = source.checker;
            checker.king = false;
            if (checker.color == PieceColor.WHITE) {
                board.whiteMen++;
                board.whiteKings--;
            } else {
                board.blackMen++;
                board.blackKings--;
            }
        }
        if (move.type == MoveType.BeatMove) {
            source = ((CheckersBoard) this.board).squareOf(move.captured);
            Checker checker = move.piece;
            CheckersBoard board = (CheckersBoard) this.board;
            source.checker = checker;
            if (checker.color == PieceColor.WHITE) {
                if (checker.king) {
                    board.whiteKings++;
                } else {
                    board.whiteMen++;
                }
            } else if (checker.king) {
                board.blackKings++;
            } else {
                board.blackMen++;
            }
        }
    }

    /**
     * Reverts a chain made with makeChain, working on a reversed list so that chain.moves keeps
     * its order; a null or empty chain throws. For a double capture A then B, B is undone first,
     * moving the piece back to A's landing square, where A's undo expects to find it.
     */
    public final void undoChain(MovePath chain) throws Exception {
        if (chain != null) {
            ArrayList moves = chain.moves;
            if (moves.size() != 0) {
                // undo in reverse order of execution
                ArrayList reversed = new ArrayList(moves);
                Collections.reverse(reversed);
                Iterator it = reversed.iterator();
                while (it.hasNext()) {
                    Move m = (Move) it.next();
                    undoMove(m);
                }
                return;
            }
        }
        throw new Exception("Argument exception");
    }
    /**
     * Delegates unchanged to generateMoves.
     */
    public final ArrayList getMoves(MovePath baseline, PieceColor root, Square source, MoveFilter filter) {
        return generateMoves(baseline, root, source, filter);
    }

    /**
     * Delegates to makeMove, so the move is applied to the board as well as its follow-ups
     * returned.
     */
    public final ArrayList getNextMoves(MovePath baseline, Move move, boolean routine) {
        return makeMove(baseline, move, routine);
    }

    /**
     * Same delegation as getNextMoves, so it too applies the move to the board.
     */
    public final ArrayList continueMoves(MovePath baseline, Move move, boolean routine) {
        return makeMove(baseline, move, routine);
    }
}
