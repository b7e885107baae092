/*
 * Helper whose single untyped gameBoard field is cast to a different type in each method. It is
 * treated as BoardGame to add categories, as RChAppActivity to restart on a dialog result, and as
 * PositionEvaluator to pick the engine's move or load a position. Callers must supply an object of
 * the type the method they call expects.
 */
package app.board.menu;

import java.util.ArrayList;
import java.util.List;

import app.tables.CheckersBoard;
import app.tables.MovePath;
import app.model.Position;
import common.DialogCallback;
import app.util.StringCallback;
import velreza.PositionEvaluator;
import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.BoardGame;

public final class GameBoardHandler implements StringCallback, DialogCallback {
    public Object gameBoard;

    public GameBoardHandler(Object gameBoard) {
        this.gameBoard = gameBoard;
    }

    public void addCategory(String name) {
        BoardGame game = (BoardGame) gameBoard;
        // getCategories must return an ArrayList or this cast throws.
        ArrayList<String> categories = (ArrayList<String>) game.getCategories();
        // Names already present are ignored, and the categories are saved only when one is added.
        if (!categories.contains(name)) {
            categories.add(name);

            game.saveCategories();
        }
    }

    @Override
    public void onValue(String name) {
        addCategory(name);
    }

    @Override
    public void onResult(Object data) {
        notifyActivity(data);
    }

    /**
     * The result data is ignored. Any result simply restarts the game.
     */
    public void notifyActivity(Object data) {
        ((RChAppActivity) gameBoard).restartGame();
    }

    /**
     * Finds the available path matching the evaluator's best move. best[0] is the start square and
     * best[1] the end square.
     */
    public MovePath findMatchingMove(int color, List<MovePath> available) {
        PositionEvaluator pe = (PositionEvaluator) gameBoard;

        byte[][] best = pe.getBestMove(color).toCoordinates();
        for (MovePath path : available) {
            // Single-step paths are compared through the string form of their squares.
            if (path.moves.size() == 1) {
                if (path.first().from.toString().equals(
                        new Position(best[0][0], best[0][1]).toString()
                ) && path.first().to.toString().equals(
                        new Position(best[1][0], best[1][1]).toString()
                )) {
                    return path;
                }
            }

            // Multi-step paths match on their first from square and last to square only. The first
            // match in list order wins, and null means no path matched.
            if (path.first().from.x == best[0][0] && path.first().from.y == best[0][1]) {
                if (path.last().to.x == best[1][0] && path.last().to.y == best[1][1]) {
                    return path;
                }
            }
        }

        return null;
    }

    public void exportBoard(CheckersBoard board, boolean whiteMove) {
        PositionEvaluator pe = (PositionEvaluator) gameBoard;

        String boardTag = "";

        // Each encoded byte becomes one character: 9→W, 10→B, 1→w, 2→b and anything else '.'. For
        // example [1,0,10] with white to move gives "w.Bw", whose last character is the side to
        // move.
        byte[] result = board.encodeAscending();
        for (byte x : result) {
            if (x == 9)
                boardTag += "W";
            else if (x == 10)
                boardTag += "B";
            else if (x == 1)
                boardTag += "w";
            else if (x == 2)
                boardTag += "b";
            else
                boardTag += ".";
        }

        if (whiteMove)
            boardTag += "w";
        else
            boardTag += "b";

        pe.loadPosition(boardTag);
    }

    /**
     * gameBoard stays null until it is assigned.
     */
    public GameBoardHandler() {
    }
}
