/*
 * Turns an opening text into the Move steps that play it. The generator's board advances along the
 * way, so the generator ends at the opening's final position.
 */
package bc;

import java.util.ArrayList;

import app.ai.MoveBuilder;
import app.model.PieceColor;
import app.tables.Move;
import app.tables.MovePath;

/**
 * Reads an opening in short notation, "1. cd4 fg5 2. d:f6 g:e5": each move gives the file of its
 * start square and the square where it ends. The moves are played on the generator's board, white
 * first, so the start square is found among the legal moves. The ':' of a capture is not relied
 * on: some entries leave it out ("db4") or put it on a plain move, and a capture is compulsory
 * anyway.
 */
public final class MoveParser {

    /**
     * The steps of every move in order (a multi-capture gives one step per jump). Throws when a
     * move matches no legal move.
     */
    public static ArrayList<Move> parse(String notation, MoveBuilder generator) throws Exception {
        ArrayList<Move> result = new ArrayList<Move>();
        PieceColor side = PieceColor.WHITE;
        // Splitting on blanks and dots drops the periods after move numbers. Empty tokens and
        // tokens starting with a digit are skipped.
        for (String token : notation.split("[\\s.]+")) {
            if (token.length() == 0 || Character.isDigit(token.charAt(0))) {
                continue;
            }
            char file = token.charAt(0);
            // Only the first character and the last two are read. d:f6 gives file d and target f6,
            // and everything in between, the colon included, is ignored.
            String target = token.substring(token.length() - 2);
            MovePath found = null;
            // The first matching sequence in the generator's order wins, so a second piece on the
            // same file that reaches the same square is never chosen.
            for (Object item : generator.getMoveSequences(side)) {
                MovePath path = (MovePath) item;
                String from = path.first().from.toString();
                if (from.charAt(0) == file && path.last().to.toString().equals(target)) {
                    found = path;
                    break;
                }
            }
            if (found == null) {
                throw new Exception("No move " + token + " in " + notation);
            }
            for (Move move : found.moves) {
                // Each step is applied before the next token, so the other side's legal moves come
                // from the updated board.
                generator.applyMove(move, false);
                result.add(move);
            }
            side = side.opposite();
        }
        return result;
    }
}
