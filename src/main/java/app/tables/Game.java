/*
 * Records a game as a list of moves plus a list of position strings, with one more string than
 * moves because the starting position comes first. addMove and removeLast keep both lists and the
 * position counter in step, and lowWater is a replay cursor that addMove puts at the end and
 * stepBack walks backward. toNotation and parse turn the whole record into text and back.
 * transpositions and positionCounts name one shared counter object.
 */
package app.tables;

import app.history.PositionCounter;
import ng.MoveType;
import app.model.PieceColor;
import app.model.Position;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;

public final class Game {
    public final PositionCounter transpositions;
    public final PositionCounter positionCounts;
    public int lowWater;
    public final ArrayList<Move> moves;
    public final ArrayList notations;

    public Game(String notation) {
        PositionCounter counter = new PositionCounter();
        // Both fields get this one counter, so a count added through either name is seen through
        // the other.
        counter.counts = new Hashtable<>();
        transpositions = counter;
        positionCounts = counter;
        lowWater = 0;
        moves = new ArrayList();
        notations = new ArrayList();
        notations.add(notation);
        transpositions.add(PieceColor.WHITE, notation);
    }

    public final void addMove(Move move, String notation) {
        moves.add(move);
        // Adding a move puts the cursor at the end, e.g. 5 after the fifth move.
        lowWater = moves.size();
        notations.add(notation);
        transpositions.add(move.color, notation);
    }

    /**
     * Undoes addMove: decrements the count keyed by the last move's colour letter plus its
     * position string if that key exists, then drops the move and its notation. The cursor is
     * pulled down only if it now points past the end. Does nothing on an empty game.
     */
    public final void removeLast() {
        if (moves.size() == 0) return;
        PieceColor side = moves.get(moves.size() - 1).color;
        String notation = (String) notations.get(notations.size() - 1);
        String key = side.letter() + notation;
        Hashtable counts = transpositions.counts;
        if (counts.containsKey(key)) {
            counts.put(key, ((Integer) counts.get(key)).intValue() - 1);
        }
        moves.remove(moves.size() - 1);
        if (lowWater > moves.size()) {
            lowWater = moves.size();
        }
        notations.remove(notations.size() - 1);
    }

    /**
     * Collects the trailing run of moves by the colour of the last move, e.g. moves W,B,B give the
     * two B moves, put back in play order by the reverse.
     */
    public final MovePath lastSequence() {
        if (moves.size() == 0) return null;
        MovePath chain = new MovePath();
        PieceColor side = moves.get(moves.size() - 1).color;
        int idx = moves.size() - 1;
        while (true) {
            if (idx < 0) break;
            Move m = moves.get(idx);
            if (m.color != side) break;
            chain.moves.add(moves.get(idx));
            idx--;
        }
        Collections.reverse(chain.moves);
        return chain;
    }

    /**
     * Like lastSequence but for a given side; null when there are no moves or the last move
     * belongs to the other side.
     */
    public final MovePath lastSequenceOf(PieceColor side) {
        if (moves.size() == 0) return null;
        MovePath chain = new MovePath();
        int idx = moves.size() - 1;
        while (true) {
            if (idx < 0) break;
            Move m = moves.get(idx);
            if (m.color != side) break;
            chain.moves.add(moves.get(idx));
            idx--;
        }
        if (chain.moves.size() == 0) return null;
        Collections.reverse(chain.moves);
        return chain;
    }

    public final MovePath newSequence(PieceColor side) {
        return lastSequenceOf(side);
    }

    public final MovePath pieceMovesFor(PieceColor side) {
        return lastSequenceOf(side);
    }

    public final MovePath getMovePath(PieceColor side) {
        return lastSequenceOf(side);
    }

    /**
     * lowWater is the replay cursor: the number of moves applied on the board being replayed.
     */
    public final boolean canStepBack() {
        return lowWater > 0;
    }

    /**
     * Moves the cursor back one move and returns that move, for the caller to undo.
     */
    public final Move stepBack() {
        // Pre-decrement: with lowWater 3 it returns moves[2] and leaves the cursor at 2; at 0 it
        // returns null.
        return lowWater > 0 ? moves.get(--lowWater) : null;
    }

    public final void rewind() {
        lowWater = 0;
    }

    public final String serialize() {
        return toNotation();
    }

    /**
     * idx is the target size; each removeLast shrinks moves, so with W,B,B idx is 1 and two moves
     * go.
     */
    public final void undoSequence() {
        MovePath last = lastSequence();
        if (last == null) return;
        int idx = moves.size() - last.moves.size();
        while (idx < moves.size()) {
            removeLast();
        }
    }

    /**
     * Joins the position strings with '&', adds '|', then one '&'-joined token per move. A token
     * starts with the mover's colour letter, lower-cased unless the move promotes; a capture with
     * a piece writes from:piece+captured:to, the piece letter upper-case for a king, other
     * captures from:to, plain moves from-to. With no moves the trailing '|' is dropped, so a fresh
     * game gives its start string alone.
     */
    public final String toNotation() {
        StringBuilder sb = new StringBuilder();
        int idx = 0;
        while (true) {
            if (idx >= notations.size()) break;
            sb.append((String) notations.get(idx));
            sb.append("&");
            idx++;
        }
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '&') {
            sb.deleteCharAt(sb.length() - 1);
        }
        sb.append("|");
        idx = 0;
        while (true) {
            if (idx >= moves.size()) break;
            Move move = moves.get(idx);
            Position from = move.from;
            String prefix = move.color.letter() + "";
            if (!move.promotes) {
                prefix = prefix.toLowerCase();
            }
            if (move.type == MoveType.BeatMove && move.piece != null) {
                String captureStr = move.piece.king
                    ? move.piece.color.letter() + ""
                    : Character.toLowerCase(move.piece.color.letter()) + "";
                sb.append(prefix + from.toString() + ":" + captureStr
                    + move.captured.toString() + ":" + move.to.toString());
            } else if (move.type == MoveType.BeatMove && move.piece == null) {
                sb.append(prefix + from.toString() + ":" + move.to.toString());
            } else {
                sb.append(prefix + from.toString() + "-" + move.to.toString());
            }
            sb.append("&");
            idx++;
        }
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '&') {
            sb.deleteCharAt(sb.length() - 1);
        }
        if (sb.length() > 0 && sb.charAt(sb.length() - 1) == '|') {
            sb.deleteCharAt(sb.length() - 1);
        }
        return sb.toString();
    }

    /**
     * Returns null for empty input, builds the game from the first position string, and stops
     * there unless the text has exactly one '|'. Move token i pairs with position string i+1, and
     * the loop ends at the shorter list.
     */
    public static Game parse(String input) throws Exception {
        if (com.google.android.gms.common.api.internal.StringUtils.isEmpty(input)) return null;
        String[] parts = input.split("\\|");
        if (parts.length == 0) return null;
        String[] moveParts = parts[0].split("\\&");
        Game game = new Game(moveParts[0]);
        if (parts.length != 2) {
            return game;
        }
        String[] tokens = parts[1].split("\\&");
        for (int idx = 0; idx + 1 < moveParts.length && idx < tokens.length; idx++) {
            String token = tokens[idx];
            Move move = null;
            if (!com.google.android.gms.common.api.internal.StringUtils.isEmpty(token)) {
                PieceColor side;
                // Any first letter but W or w means BLACK; an upper-case first letter marks a
                // promotion.
                if (token.charAt(0) == 'W' || token.charAt(0) == 'w') {
                    side = PieceColor.WHITE;
                } else {
                    side = PieceColor.BLACK;
                }
                boolean promotes = Character.isUpperCase(token.charAt(0));
                String coords = token.substring(1);
                if (coords.contains(":")) {
                    String[] pos = coords.split(":");
                    Position from = Position.parse(pos[0]);
                    Position to = Position.parse(pos[pos.length - 1]);
                    move = new Move(from, to, MoveType.BeatMove);
                    move.color = side;
                    move.promotes = promotes;
                    // Only the three-part capture form carries the captured piece and square.
                    if (pos.length == 3) {
                        PieceColor captureSide;
                        if (pos[1].charAt(0) == 'W' || pos[1].charAt(0) == 'w') {
                            captureSide = PieceColor.WHITE;
                        } else {
                            captureSide = PieceColor.BLACK;
                        }
                        move.piece = new Checker(captureSide, Character.isUpperCase(pos[1].charAt(0)));
                        move.captured = Position.parse(pos[1].substring(1));
                    }
                } else if (coords.contains("-")) {
                    String[] pos = coords.split("-");
                    Position from = Position.parse(pos[0]);
                    Position to = Position.parse(pos[1]);
                    move = new Move(from, to, MoveType.SimpleMove);
                    move.color = side;
                    move.promotes = promotes;
                }
            }
            game.addMove(move, moveParts[idx + 1]);
        }
        return game;
    }
}
