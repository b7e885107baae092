/*
 * Scores a board for a side, given ply and alpha-beta bounds.
 */
package app.tables;

import app.model.PieceColor;

public interface Evaluator {
    int evaluate(Board board, PieceColor side, int ply, int alpha, int beta);
}
