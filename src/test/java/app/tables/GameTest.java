/*
 * Plays a two-step white capture on a CheckersBoard and records each step in a Game together with
 * the notation after it. It then checks that the serialized record keeps both steps and the
 * crowning through Game.parse and back.
 */
package app.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ai.MoveGenerator;
import app.model.PieceColor;
import java.util.ArrayList;
import org.junit.Test;

public class GameTest {

    @Test
    public void recordOfACrowningCaptureSurvivesTheRoundTrip() throws Exception {
        // b6 takes c7 and is crowned on d8, then takes f6 as a king.
        String start = "________" + "__b_____" + "_w___b__" + "________" + "________" + "________" + "________" + "b_______";
        CheckersBoard board = new CheckersBoard(start);
        MoveGenerator generator = new MoveGenerator(board);
        // The first listed white move is the full capture chain: b6 over c7 to d8, then the new
        // king over f6.
        MovePath chain = (MovePath) generator.listMoves(null, PieceColor.WHITE).get(0);
        Game game = new Game(board.toNotation());
        for (Move move : chain.moves) {
            generator.makeMove(null, move, false);
            game.addMove(move, board.toNotation());
        }

        String record = game.serialize();
        assertTrue(record, record.contains("|Wb6:bc7:d8&wd8:bf6:"));
        Game parsed = Game.parse(record);
        assertEquals(record, parsed.toNotation());
        // The promotion flag of the first step must survive parsing.
        assertTrue(parsed.moves.get(0).promotes);
    }
}
