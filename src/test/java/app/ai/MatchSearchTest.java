/*
 * Plays a two-jump capture through MatchSearch and checks that the turn stays with the capturing
 * side between jumps and passes to the other side after the last one.
 */
package app.ai;

import static org.junit.Assert.assertEquals;

import app.model.PieceColor;
import app.model.Position;
import app.tables.CheckersBoard;
import app.tables.PlayerSlot;
import core.GameState;
import org.junit.Test;

public class MatchSearchTest {

    @Test
    public void captureChainKeepsTheTurnThenPassesIt() throws Exception {
        // White c3 takes d4 and lands on e5, then takes f6 and lands on g7. The black man on a7
        // remains so that black still has a move and the game goes on.
        CheckersBoard board = new CheckersBoard(MoveGeneratorTest.layout("c3", 'w', "d4", 'b', "f6", 'b', "a7", 'b'));
        MatchSearch game = new MatchSearch(board, new PlayerSlot(), new PlayerSlot());
        game.startGame(PieceColor.WHITE, true);
        assertEquals("[c3:e5]", game.legalMoves.toString());

        game.makeMove(Position.parse("c3"), Position.parse("e5"));
        assertEquals(PieceColor.WHITE, game.currentSide);
        // After the first jump the only legal move is the continuation from e5.
        assertEquals("[e5:g7]", game.legalMoves.toString());

        game.makeMove(Position.parse("e5"), Position.parse("g7"));
        assertEquals(PieceColor.BLACK, game.currentSide);
        assertEquals("[a7b6]", game.legalMoves.toString());
        assertEquals(GameState.Started, game.state);
    }
}
