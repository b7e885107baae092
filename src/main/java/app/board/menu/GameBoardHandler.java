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

/**
 * gameBoard is a BoardGame, RChAppActivity or PositionEvaluator depending on which method is
 * called, and each method casts it.
 */
public final class GameBoardHandler implements StringCallback, DialogCallback {
    public Object gameBoard;

    public GameBoardHandler(Object gameBoard) {
        this.gameBoard = gameBoard;
    }

    /**
     * Adds a category only if absent and saves only when the list changed.
     */
    public void addCategory(String name) {
        BoardGame game = (BoardGame) gameBoard;
        ArrayList<String> categories = (ArrayList<String>) game.getCategories();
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
     * The argument is ignored; any notification restarts the game.
     */
    public void notifyActivity(Object data) {
        ((RChAppActivity) gameBoard).restartGame();
    }

    /**
     * Finds the available path matching the evaluator's best move. tmp[0] is the start square and
     * tmp[1] the end square.
     */
    public MovePath findMatchingMove(int color, List<MovePath> available) {
        PositionEvaluator pe = (PositionEvaluator) gameBoard;

        byte[][] tmp = pe.getBestMove(color).toCoordinates();
        for (MovePath list : available) {
            if (list.moves.size() == 1) {
                if (list.first().from.toString().equals(
                        new Position(tmp[0][0], tmp[0][1]).toString()
                ) && list.first().to.toString().equals(
                        new Position(tmp[1][0], tmp[1][1]).toString()
                )) {
                    return list;
                }
            }

            // Multi-step paths match on their first start and last end square, so the first path
            // in list order with those endpoints wins.
            if (list.first().from.x == tmp[0][0] && list.first().from.y == tmp[0][1]) {
                if (list.last().to.x == tmp[1][0] && list.last().to.y == tmp[1][1]) {
                    return list;
                }
            }
        }

        // Null when no available path has the best move's endpoints.
        return null;
    }

    public void exportBoard(CheckersBoard board, boolean whiteMove) {
        PositionEvaluator pe = (PositionEvaluator) gameBoard;

        String boardTag = "";

        // Square codes map 9 to W, 10 to B, 1 to w, 2 to b and anything else to a dot. Codes [1,
        // 0, 10] give "w.B".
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

        // One trailing side-to-move letter follows, so the string has one character more than
        // there are squares; "w.B" becomes "w.Bw".
        if (whiteMove)
            boardTag += "w";
        else
            boardTag += "b";

        pe.loadPosition(boardTag);
    }

    public GameBoardHandler() {
    }
}
