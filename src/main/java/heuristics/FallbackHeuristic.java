/*
 * Scores a board from the given side's point of view. Material comes first, a fixed win or loss
 * score is returned when one side has none left, and then each piece adds its own bonus.
 */
package heuristics;

import app.model.PieceColor;
import app.tables.Board;
import app.tables.Checker;
import app.tables.Evaluator;

/**
 * Plain evaluation for the deeper level-10 search: material, plus how far the men have come and
 * how central the pieces stand.
 */
public final class FallbackHeuristic implements Evaluator {

    @Override
    public int evaluate(Board board, PieceColor side, int ply, int alpha, int beta) {
        int white = board.whiteMen * 100 + board.whiteKings * 300;
        int black = board.blackMen * 100 + board.blackKings * 300;
        // A side with no material gets -(30000 - ply) and the other side +(30000 - ply), so a win
        // found at ply 2 (29998) outranks one found at ply 6 (29994).
        if (white == 0 || black == 0) {
            int score = 30000 - ply;
            return (white == 0) == (side == PieceColor.WHITE) ? -score : score;
        }
        int score = white - black;
        for (int y = 0; y < board.height; y++) {
            for (int x = 0; x < board.width; x++) {
                Checker checker = board.squareAt(x, y).checker;
                if (checker == null) {
                    continue;
                }
                int forward = board.orientationOf(checker.color) == 3 ? 7 - y : y;
                // Only men earn 3 per row advanced, and any piece on columns 2 to 5 gets 2. A man
                // at x=3, y=5 whose rows are not reversed scores 15 + 2 = 17.
                int value = (checker.king ? 0 : 3 * forward) + (x > 1 && x < 6 ? 2 : 0);
                score += checker.color == PieceColor.WHITE ? value : -value;
            }
        }
        // The score is built from white's side and negated for black.
        return side == PieceColor.WHITE ? score : -score;
    }
}
