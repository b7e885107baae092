/*
 * Builds the legal turns of one colour under mandatory capture: men step one square forward, kings
 * slide any distance. generateMoves gathers single steps, using tryBeat for a man's jumps and
 * collectBeats, filterContinuableBeats and collectSlides for a king. getMoveSequences keeps each
 * simple move as a one-move path and passes each capture to expandCaptures. expandCaptures plays
 * the capture with applyMove, recurses, then takes it back with undoMove. All of them share the
 * board field and change it in place, so apply and undo calls must nest.
 */
package app.ai;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.TaskDispatcher;
import ng.MoveType;
import app.model.PieceColor;
import app.model.Position;
import app.tables.Board;
import app.tables.Checker;
import app.tables.Move;
import app.tables.MoveFilter;
import app.tables.MovePath;
import app.tables.Square;

/**
 * Generates and plays checkers moves on board. Captures are mandatory:
 * whenever any capture exists, only captures are returned. applyMove and undoMove change that
 * board in place.
 * Unlike MoveGenerator, it takes any Board and leaves the board's piece counts as they are.
 */
public final class MoveBuilder {
    /**
     * The one board every method reads and changes; every Move created here is built with this
     * board.
     */
    public Board board;

    /**
     * A null board is rejected up front.
     */
    public MoveBuilder(Board board) throws Exception {
        // Fails at construction, so no method ever runs against a null board.
        if (board == null) {
            throw new Exception("Argument exception");
        }

        this.board = board;
    }

    /**
     * Returns a capture over capturedPosition landing on endPosition. It returns null unless both
     * squares are on the board, the jumped square holds an opponent piece and the landing square
     * is empty.
     */
    public final Move tryBeat(PieceColor playerColor, Position position, Position capturedPosition, Position endPosition) {
        // The conditions are ordered so that squareOf is reached only for positions already known
        // to be on the board. The jumped piece's colour is read only after that square is known to
        // hold a piece.
        if (this.board.isOnBoard(capturedPosition) && this.board.isOnBoard(endPosition) && this.board.squareOf(capturedPosition).checker != null && this.board.squareOf(endPosition).checker == null) {
            PieceColor capturedColor = this.board.squareOf(capturedPosition).checker.color;
            PieceColor whiteColor = PieceColor.WHITE;
            // The jumped piece must belong to the opponent of the moving player.
            if ((capturedColor == whiteColor ? PieceColor.BLACK : whiteColor) == playerColor) {
                // The jumped position travels with the move, so applyMove can clear that square
                // and undoMove can refill it.
                return new Move(this.board, position, endPosition, MoveType.BeatMove, capturedPosition);
            }
        }

        return null;
    }

    /**
     * Lists moves for color, from every playable square or only from square when one is given. A
     * non-null filter drops its excluded directions and also suppresses every non-capturing move,
     * which is how capture continuations are produced.
     */
    public final ArrayList generateMoves(PieceColor color, Square square, MoveFilter filter) {
        int squareIndex = 0;
        // By default, every square in board.playable is scanned in that list's order, which
        // becomes the order of the returned moves.
        ArrayList targetSquares = this.board.playable;
        // With a square given, only that one square is scanned; applyMove uses this to look for
        // continuations from a landing square.
        if (square != null) {
            ArrayList selectedSquares = new ArrayList();
            selectedSquares.add(square);
            targetSquares = selectedSquares;
        }

        // Captures and simple moves are kept apart, so the final choice can return the captures
        // alone. Simple moves gathered for pieces scanned before a capture turned up are then
        // dropped.
        ArrayList regularMoves = new ArrayList();
        ArrayList captureMoves = new ArrayList();
        int squareCount = targetSquares.size();
        while (squareIndex < squareCount) {
            Square sourceSquare = (Square) targetSquares.get(squareIndex++);
            Checker sourceChecker = sourceSquare.checker;
            Position sourcePosition = sourceSquare.position;
            // Empty squares and pieces of the other colour add nothing.
            if (sourceChecker != null && sourceChecker.color == color) {
                boolean isKing = sourceChecker.king;
                if (!isKing) {
                    // This is the y step for this color's simple moves. Men capture in all four
                    // diagonals but step only this way.
                    int forwardDirection = TaskDispatcher.rowStep(this.board.orientationOf(color));
                    ArrayList localCaptures = new ArrayList();
                    // Each of the four jumps is skipped when the filter excludes its direction;
                    // otherwise tryBeat checks the neighbour and the square beyond. For example,
                    // from (2,5) the (-1,-1) jump passes over (1,4) and lands on (0,3).
                    if (filter == null || !filter.excludes(-1, -1)) {
                        Position farLeft = sourcePosition.offset(-2, -2);
                        Position nearLeft = sourcePosition.offset(-1, -1);
                        Move beatMove = this.tryBeat(color, sourcePosition, nearLeft, farLeft);
                        if (beatMove != null) {
                            localCaptures.add(beatMove);
                        }
                    }

                    if (filter == null || !filter.excludes(1, -1)) {
                        Position farLeft = sourcePosition.offset(2, -2);
                        Position nearLeft = sourcePosition.offset(1, -1);
                        Move beatMove = this.tryBeat(color, sourcePosition, nearLeft, farLeft);
                        if (beatMove != null) {
                            localCaptures.add(beatMove);
                        }
                    }

                    if (filter == null || !filter.excludes(-1, 1)) {
                        Position farLeft = sourcePosition.offset(-2, 2);
                        Position nearLeft = sourcePosition.offset(-1, 1);
                        Move beatMove = this.tryBeat(color, sourcePosition, nearLeft, farLeft);
                        if (beatMove != null) {
                            localCaptures.add(beatMove);
                        }
                    }

                    if (filter == null || !filter.excludes(1, 1)) {
                        Position farLeft = sourcePosition.offset(2, 2);
                        Position nearLeft = sourcePosition.offset(1, 1);
                        Move beatMove = this.tryBeat(color, sourcePosition, nearLeft, farLeft);
                        if (beatMove != null) {
                            localCaptures.add(beatMove);
                        }
                    }

                    // A man always lands on the single square behind the jumped piece, so its
                    // captures are added as found, with no continuation filtering as for kings.
                    captureMoves.addAll(localCaptures);
                    // captureMoves is shared across squares. Once an earlier piece has a capture,
                    // no simple moves are gathered for later pieces, since the final return would
                    // discard them anyway.
                    if (captureMoves.size() == 0 && filter == null) {
                        // Each step goes one square diagonally and is kept only when that square
                        // is on the board and empty. A man on (2,5) with row step d reaches
                        // (1,5+d) and (3,5+d).
                        Position leftForward = sourcePosition.offset(-1, forwardDirection);
                        if (this.board.isOnBoard(leftForward) && this.board.squareOf(leftForward).checker == null) {
                            regularMoves.add(new Move(this.board, sourcePosition, leftForward, MoveType.SimpleMove, null));
                        }

                        Position rightForward = sourcePosition.offset(1, forwardDirection);
                        if (this.board.isOnBoard(rightForward) && this.board.squareOf(rightForward).checker == null) {
                            regularMoves.add(new Move(this.board, sourcePosition, rightForward, MoveType.SimpleMove, null));
                        }
                    }
                } else {
                    // Kings capture at any distance along a diagonal. In each direction, only
                    // landings that allow another capture are kept when such landings exist.
                    if (filter == null || !filter.excludes(-1, 1)) {
                        // Directions are tried in the order (-1,1), (-1,-1), (1,1), (1,-1), which
                        // fixes the order of a king's captures in the result.
                        captureMoves.addAll(this.filterContinuableBeats(color, sourceSquare, -1, 1));
                    }

                    if (filter == null || !filter.excludes(-1, -1)) {
                        captureMoves.addAll(this.filterContinuableBeats(color, sourceSquare, -1, -1));
                    }

                    if (filter == null || !filter.excludes(1, 1)) {
                        captureMoves.addAll(this.filterContinuableBeats(color, sourceSquare, 1, 1));
                    }

                    if (filter == null || !filter.excludes(1, -1)) {
                        captureMoves.addAll(this.filterContinuableBeats(color, sourceSquare, 1, -1));
                    }

                    // Slides are collected only when no capture has been found and this is not a
                    // continuation.
                    if (captureMoves.size() == 0 && filter == null) {
                        // Slides are added in the order (1,-1), (-1,1), (-1,-1), (1,1), nearest
                        // square first within each direction.
                        regularMoves.addAll(this.collectSlides(sourceSquare, 1, -1));
                        regularMoves.addAll(this.collectSlides(sourceSquare, -1, 1));
                        regularMoves.addAll(this.collectSlides(sourceSquare, -1, -1));
                        regularMoves.addAll(this.collectSlides(sourceSquare, 1, 1));
                    }
                }
            }
        }

        // Mandatory capture: simple moves are returned only when no piece can capture.
        return captureMoves.size() > 0 ? captureMoves : regularMoves;
    }

    /**
     * Returns the landing squares beyond one jumped piece in direction (dirX, dirY). If some
     * landings allow a further capture, only those are returned; otherwise all landings are. For
     * example, for (-1,-1) a continuation is probed in (-1,-1), (-1,1) and (1,-1), every diagonal
     * except the reverse. Any pair other than ±1 probes nothing, so all landings are returned.
     */
    public final ArrayList filterContinuableBeats(PieceColor playerColor, Square square, int dirX, int dirY) {
        // These are all landings beyond the first opponent piece in this one direction, as
        // collectBeats finds them.
        ArrayList captureNextOptions = this.collectBeats(playerColor, square, dirX, dirY);
        ArrayList captures = new ArrayList();
        int moveIndex = 0;

        int moves;

        for (moves = captureNextOptions.size(); moveIndex < moves; ++moveIndex) {
            Move move = (Move) captureNextOptions.get(moveIndex);
            // The board is not changed here, so the jumped piece is still standing during this
            // probe.
            Square nextSquare = this.board.squareOf(move.to);
            ArrayList canCaptureNext = new ArrayList();
            // The flag is reset before each test, so exactly one branch matches for a diagonal
            // direction. Each branch probes the same direction plus the two perpendicular ones
            // from the landing square.
            boolean canCaptureNextFlag = dirX == -1;
            if (canCaptureNextFlag && dirY == -1) {
                canCaptureNext.addAll(this.collectBeats(playerColor, nextSquare, -1, -1));
                canCaptureNext.addAll(this.collectBeats(playerColor, nextSquare, -1, 1));
                canCaptureNext.addAll(this.collectBeats(playerColor, nextSquare, 1, -1));
            } else {
                canCaptureNextFlag = dirX == 1;
                if (canCaptureNextFlag && dirY == 1) {
                    canCaptureNext.addAll(this.collectBeats(playerColor, nextSquare, 1, 1));
                    canCaptureNext.addAll(this.collectBeats(playerColor, nextSquare, -1, 1));
                    canCaptureNext.addAll(this.collectBeats(playerColor, nextSquare, 1, -1));
                } else {
                    canCaptureNextFlag = dirX == 1;
                    if (canCaptureNextFlag && dirY == -1) {
                        canCaptureNext.addAll(this.collectBeats(playerColor, nextSquare, 1, -1));
                        canCaptureNext.addAll(this.collectBeats(playerColor, nextSquare, 1, 1));
                        canCaptureNext.addAll(this.collectBeats(playerColor, nextSquare, -1, -1));
                    } else {
                        canCaptureNextFlag = dirX == -1;
                        if (canCaptureNextFlag && dirY == 1) {
                            canCaptureNext.addAll(this.collectBeats(playerColor, nextSquare, -1, 1));
                            canCaptureNext.addAll(this.collectBeats(playerColor, nextSquare, 1, 1));
                            canCaptureNext.addAll(this.collectBeats(playerColor, nextSquare, -1, -1));
                        }
                    }
                }
            }

            int entryCount = canCaptureNext.size();
            // One capture available from the landing is enough to keep it. With landings (3,4) and
            // (4,3), where only (4,3) allows a further capture, just (4,3) is kept.
            if (entryCount > 0) {
                captures.add(move);
            }
        }

        Object result;
        // If no landing continues, every landing is still a legal end of the capture, so the full
        // list is returned.
        if (captures.size() > 0) {
            result = captures;
        } else {
            result = captureNextOptions;
        }

        return (ArrayList) result;
    }

    /**
     * Walks from square in one direction. Empty squares are skipped until the first opponent
     * piece, which becomes the captured one. After it, every empty square is a landing until the
     * next piece or the board edge.
     */
    public final ArrayList collectBeats(PieceColor playerColor, Square square, int dirX, int dirY) {
        ArrayList possibleCaptures = new ArrayList();
        Position capturedPosition = null;
        // The walk begins one square away from square, never on it.
        Position endPosition = square.position.offset(dirX, dirY);

        // The walk stops at the edge or at a piece of playerColor, so nothing is ever jumped over
        // an own piece.
        while (this.board.isOnBoard(endPosition) && (this.board.squareOf(endPosition).checker == null || this.board.squareOf(endPosition).checker.color != playerColor)) {
            // Before a capture is found, empty squares are passed over. The first piece met, which
            // the loop condition already limits to the other colour, is marked as captured.
            if (capturedPosition == null) {
                if (this.board.squareOf(endPosition).checker != null) {
                    PieceColor pieceColor = this.board.squareOf(endPosition).checker.color;
                    PieceColor otherColor = PieceColor.WHITE;
                    if (pieceColor == PieceColor.WHITE) {
                        otherColor = PieceColor.BLACK;
                    }

                    if (otherColor == playerColor) {
                        capturedPosition = endPosition;
                    }
                }

                endPosition = endPosition.offset(dirX, dirY);
            } else {
                // Any piece after the captured one ends the run, so one move never jumps two
                // pieces.
                if (this.board.squareOf(endPosition).checker != null) {
                    break;
                }

                // Every empty square after the captured piece is a separate landing with the same
                // captured position. A king on (0,7) looking (1,-1) passes empty (1,6), captures
                // at (2,5), lands on (3,4) and (4,3), then stops at a piece on (5,2): two moves.
                Move move = new Move(this.board, square.position, endPosition, MoveType.BeatMove, capturedPosition);
                possibleCaptures.add(move);
                endPosition = endPosition.offset(dirX, dirY);
            }
        }

        // The list is empty when the edge or an own piece comes before any opponent piece, or when
        // no empty square follows the first opponent piece.
        return possibleCaptures;
    }

    public final ArrayList collectSlides(Square square, int dirX, int dirY) {
        // The moves are ordered nearest first, and the list is empty when the first square is off
        // the board or occupied. A king on (3,4) moving (1,-1), with (6,1) occupied, gets (4,3)
        // and (5,2).
        ArrayList moves = new ArrayList();

        // Each empty square up to the first piece or the edge is a separate move.
        for (Position pos = square.position.offset(dirX, dirY); this.board.isOnBoard(pos) && this.board.squareOf(pos).checker == null; pos = pos.offset(dirX, dirY)) {
            Move move = new Move(this.board, square.position, pos, MoveType.SimpleMove, null);
            moves.add(move);
        }

        return moves;
    }

    /**
     * Expands a capture depth-first into every full chain, each chain a MovePath starting with move.
     * The move is applied, its continuations are expanded recursively, and then it is undone, so
     * the board is as it was on entry. move must be legal on the current board.
     */
    public final ArrayList expandCaptures(Move move) throws Exception {
        // Example: a capture A whose landing allows B and C, where B ends the chain and C allows
        // D, yields the paths [A, B] and [A, C, D].
        ArrayList allPaths = new ArrayList();
        // A null result, not an empty list, marks the end of a chain.
        List continuationMoves = this.applyMove(move, true);
        boolean hasContinuation = continuationMoves != null;
        if (hasContinuation) {
            ArrayList continuations = (ArrayList) continuationMoves;
            int i = 0;

            for (int n = continuations.size(); i < n; ++i) {
                Move next = (Move) continuations.get(i);
                // The jumped piece is already off the board here, so no later step of the same
                // chain can capture it again.
                List extensions = this.expandCaptures(next);

                int j = 0;

                for (int m = extensions.size(); j < m; ++j) {
                    MovePath ext = (MovePath) extensions.get(j);
                    // move is put in front of each extension's moves to form one full chain.
                    MovePath prefixPath = new MovePath();
                    prefixPath.moves.add(move);
                    prefixPath.moves.addAll(ext.moves);
                    allPaths.add(prefixPath);
                }
            }
        } else {
            // With no continuation, the chain is this single move.
            MovePath singlePath = new MovePath(move);
            allPaths.add(singlePath);
        }

        // This runs after all recursive calls have undone their own moves, keeping the rule that
        // the last applied move is undone first.
        this.undoMove(move);
        return allPaths;
    }

    /**
     * Returns every complete turn for playerColor: simple moves as one-move paths and captures
     * expanded into all their chains. The board is unchanged afterwards.
     */
    public final ArrayList getMoveSequences(PieceColor playerColor) throws Exception {
        ArrayList paths = new ArrayList();
        // generateMoves returns either only captures or only simple moves, so this list is all of
        // one kind.
        ArrayList moves = this.generateMoves(playerColor, null, null);
        int i = 0;

        for (int n = moves.size(); i < n; ++i) {
            Move move = (Move) moves.get(i);
            // A simple move is a complete turn. A capture is replaced by every full chain it
            // starts, so one capture can yield several paths.
            if (move.type == MoveType.SimpleMove) {
                MovePath path = new MovePath();
                path.moves.add(move);
                paths.add(path);
            } else {
                // expandCaptures leaves the board as it found it, so the next move in the list is
                // tried on the original position.
                ArrayList expanded = this.expandCaptures(move);
                paths.addAll(expanded);
            }
        }

        return paths;
    }

    /**
     * Plays move on the board. When collectContinuationMoves is set and further captures exist
     * from the landing square, those captures are returned; otherwise the result is null.
     */
    public final List<Move> applyMove(Move move, boolean collectContinuationMoves) throws Exception {
        // A null move is rejected before any square changes.
        if (move == null) {
            throw new Exception("Argument exception");
        } else {
            Position startPosition = move.from;
            MoveType type = move.type;
            int ordinal = type.ordinal();
            // This depends on the declaration order of MoveType: ordinal 0 is played as a plain
            // move, ordinal 1 as a capture that also clears the jumped square, and any other
            // ordinal throws. Reordering MoveType changes this behavior.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new Exception();
                } else {
                    // The piece is placed on the landing square before the start and jumped
                    // squares are cleared. The captured piece is not kept here, so undoMove relies
                    // on move.piece to put it back.
                    this.board.squareOf(move.to).placeChecker(this.board.squareOf(startPosition).checker);
                    this.board.squareOf(startPosition).checker = null;
                    this.board.squareOf(move.captured).checker = null;
                    // Promotion happens before continuations are generated, so a piece crowned
                    // mid-chain keeps capturing as a king.
                    if (move.promotes) {
                        Checker checker = this.board.squareOf(move.to).checker;
                        if (checker == null) {
                            throw new Exception("Checker is null.");
                        }

                        checker.king = true;
                    }

                    // Without collectContinuationMoves, a capture always returns null, which ends
                    // the chain for the caller.
                    if (collectContinuationMoves) {
                        // The non-null filter suppresses simple moves, so only captures from the
                        // landing square are returned.
                        ArrayList continuationMoves = this.generateMoves(this.board.squareOf(move.to).checker.color, this.board.squareOf(move.to), new MoveFilter(move));
                        // An empty list also yields null, which expandCaptures reads as the end of
                        // the chain.
                        if (continuationMoves.size() != 0) {
                            // Only further captures from the landing square continue the sequence.
                            boolean isCapture;
                            firstMoveCheck:
                            {
                                // Only the first move is checked. Because the filter keeps simple
                                // moves out, a non-empty list starts with a capture and is
                                // returned whole.
                                if (continuationMoves.size() > 0) {
                                    if (((Move) continuationMoves.get(0)).type == MoveType.SimpleMove) {
                                        isCapture = false;
                                        break firstMoveCheck;
                                    }
                                }

                                isCapture = true;
                            }

                            if (isCapture) {
                                return continuationMoves;
                            }
                        }
                    }

                    return null;
                }
            } else {
                // A simple move only relocates the piece and may crown it; it never yields
                // continuations.
                this.board.squareOf(move.to).placeChecker(this.board.squareOf(startPosition).checker);
                this.board.squareOf(startPosition).checker = null;
                if (move.promotes) {
                    Checker checker = this.board.squareOf(move.to).checker;
                    if (checker == null) {
                        throw new Exception("Checker is null.");
                    }

                    checker.king = true;
                    return null;
                } else {
                    return null;
                }
            }
        }
    }

    /**
     * Reverses applyMove for a single move, so calls must come in reverse order of application. It
     * demotes a piece that this move promoted and puts move.piece back on the captured square.
     */
    public final void undoMove(Move move) throws Exception {
        if (move == null) {
            throw new Exception("Argument exception");
        } else {
            Position startPosition = move.from;
            // The piece on move.to goes back to move.from first, so the demotion check below finds
            // it on its start square.
            this.board.squareOf(startPosition).placeChecker(this.board.squareOf(move.to).checker);
            this.board.squareOf(move.to).checker = null;
            // A missing piece on the start square throws here rather than being skipped.
            if (move.promotes) {
                Checker checker = this.board.squareOf(startPosition).checker;
                if (checker == null) {
                    throw new Exception("Checker is null.");
                }

                checker.king = false;
            }

            // Simple moves are built with a null captured position, so this check keeps squareOf
            // from ever being called with it.
            if (move.type == MoveType.BeatMove) {
                this.board.squareOf(move.captured).setChecker(move.piece);
            }

        }
    }

    /**
     * Same as applyMove under another name.
     */
    public final List<Move> doMove(Move move, boolean collectContinuationMoves) throws Exception {
        return applyMove(move, collectContinuationMoves);
    }

    /**
     * Same as getMoveSequences under another name.
     */
    public final ArrayList buildMoves(PieceColor playerColor) throws Exception {
        return getMoveSequences(playerColor);
    }
}
