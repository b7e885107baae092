/*
 * Replays two opening moves from the start position and checks the common opening book. It asks
 * whether a further move is a book move and which named openings continue from the moves played so
 * far.
 */
package openings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;

import org.junit.Test;

import ads.overlay.AdUtils;
import app.ai.MoveBuilder;
import app.model.Position;
import app.tables.CheckersBoard;
import app.tables.Game;
import app.tables.Move;
import bc.MoveParser;

public class OpeningBookTest {

    @Test
    public void tellsBookMovesAndTheOpeningsThatGoOn() throws Exception {
        CheckersBoard board = new CheckersBoard();
        Game game = new Game(board.toNotation());
        // Each parsed move is recorded in the game together with the board's notation at that
        // moment.
        for (Move move : MoveParser.parse("1. cd4 fg5", new MoveBuilder(board))) {
            game.addMove(move, board.toNotation());
        }
        assertTrue(OpeningBook.commonBook.isInBook(Position.parse("g3"), Position.parse("h4"), game, board, 16));
        assertFalse(OpeningBook.commonBook.isInBook(Position.parse("e3"), Position.parse("f4"), game, board, 16));

        // The played moves come back as from-to square pairs, here c3d4 and f6g5, and that list is
        // the path looked up in the opening tree.
        ArrayList<String> runs = AdUtils.firstMoves(game, 10);
        OpeningNode node = OpeningBook.commonBook.tree.find(runs);
        ArrayList<String> names = new ArrayList<String>();
        for (OpeningNode child : node.children) {
            names.add(child.name);
        }
        // Child names keep their quotation marks, and the list of names is the failure message.
        assertTrue(names.toString(), names.contains("\"Checker g5 Attack\""));
        assertEquals("[c3d4, f6g5]", runs.toString());
    }
}
