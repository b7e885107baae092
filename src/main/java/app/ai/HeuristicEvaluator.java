/*
 * Adapts AdUtils to the Evaluator interface. Each call goes to the single AdUtils instance created
 * with this object, with side, ply and the alpha and beta bounds passed through unchanged.
 */
package app.ai;

import ads.overlay.AdUtils;
import app.model.PieceColor;
import app.tables.Board;
import app.tables.Evaluator;

/**
 * The evaluation of levels 1 to 9: AdUtils.evaluate, which reads the board into the padded
 * position and scores it with engine.Engine.
 */
public final class HeuristicEvaluator implements Evaluator {
    public final AdUtils evaluator = new AdUtils();

    @Override
    public int evaluate(Board board, PieceColor side, int ply, int alpha, int beta) {
        return evaluator.evaluate(board, side, ply, alpha, beta);
    }
}
