/*
 * Checks that the computer player always answers with a legal move and that the loaded endgame
 * tables settle a won king ending. A class-level setup fills the LibraryLoader singleton's tables
 * from asset files once for all tests. session builds a MatchSearch with the computer's slot on
 * move. answer plays a turn the way the game does: it asks pickBestRoot about the game history
 * first and falls back to searchMove on the board. assertLegal matches the answer by its text
 * against the session's legal lines.
 */
package app.ai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

import app.model.PieceColor;
import app.tables.CheckersBoard;
import app.tables.Game;
import app.tables.MovePath;
import app.tables.PlayerSlot;
import app.tables.AiPlayerSlot;
import core.GameState;
import tables.LibraryLoader;

public class AiPlayerTest {

    /** Loads the king databases from the assets as RChAppActivity does. */
    @BeforeClass
    public static void loadKingTables() throws Exception {
        LibraryLoader library = LibraryLoader.getInstance();
        // The loops load every pair with own + other at most 4: (1,1), (1,2), (1,3), (2,1), (2,2)
        // and (3,1), which is six tables. Own 2 against other 1, for example, reads db21b.dat.
        for (int own = 1; own <= 3; own++) {
            for (int other = 1; own + other <= 4; other++) {
                LibraryLoader.Table table = new LibraryLoader.Table();
                table.data = Files.readAllBytes(Paths.get("src/main/assets/mtw/db" + own + other + "b.dat"));
                library.tables[own][other] = table;
            }
        }
        // Four is the largest own + other the loops load, so the limit matches the tables actually
        // present.
        library.maxPieces = 4;
    }

    /** A session on the layout with the computer to move as side, the way a game hands it the turn. */
    static MatchSearch session(String layout, PieceColor side, AiPlayer ai) throws Exception {
        CheckersBoard board = new CheckersBoard(layout);
        AiPlayerSlot aiSlot = new AiPlayerSlot(ai);
        PlayerSlot other = new PlayerSlot();
        MatchSearch session = new MatchSearch(board, aiSlot, other);
        // Sides, turn, state and history are set by hand instead of through startGame, so any
        // layout can be handed to the computer with its side on move.
        aiSlot.side = side;
        other.side = side.opposite();
        session.currentSlot = aiSlot;
        session.currentSide = side;
        session.state = GameState.Started;
        // The history starts from this layout's notation, so the book lookup in answer sees the
        // tested position.
        session.history = new Game(board.toNotation());
        // This runs only after every field above is set, because the tests next read
        // session.legalLines.
        session.onStateChanged();
        return session;
    }

    /** What the player's turn (and the hint) plays: the book first, then the search. */
    static MovePath answer(AiPlayer ai, MatchSearch session, int level) throws Exception {
        // A null result means the book has nothing for this history, and only then is the board
        // searched.
        MovePath line = AiPlayer.pickBestRoot(level, session.history, session.legalLines, ai.slot.side);
        return line != null ? line : ai.searchMove(session.board, level);
    }

    static void assertLegal(MatchSearch session, MovePath line) {
        assertNotNull(line);
        boolean found = false;
        for (MovePath legal : session.legalLines) {
            // Lines are compared by text because the search and the generator build separate
            // MovePath objects. Using |= keeps scanning and only records whether any line matched.
            found |= legal.toString().equals(line.toString());
        }
        assertTrue(line + " is not legal", found);
    }

    /**
     * Layouts are 64 cells read row by row, eight to a row. Lowercase letters are men, uppercase
     * letters are kings and '_' is an empty square.
     */
    static final String MIDDLE_GAME =
            "_b_b_b_b" + "b_b_b___" + "_b___b__" + "______b_" + "_____w__" + "w_w_w___" + "_w_w_w_w" + "w_w_w_w_";
    static final String KINGS_AND_MEN =
            "___B____" + "________" + "_b_____b" + "________" + "________" + "__w___w_" + "________" + "____W___";

    @Test
    public void answersWithALegalMoveAtEveryLevel() throws Exception {
        Object[][] cases = {
            {CheckersBoard.defaultLayout, PieceColor.WHITE},
            {MIDDLE_GAME, PieceColor.WHITE},
            {MIDDLE_GAME, PieceColor.BLACK},
            {KINGS_AND_MEN, PieceColor.BLACK},
        };
        for (Object[] c : cases) {
            // A new AiPlayer and session are built for each of levels 1 to 14, so nothing carries
            // over from one level to the next.
            for (int level = 1; level <= 14; level++) {
                AiPlayer ai = new AiPlayer(level);
                MatchSearch session = session((String) c[0], (PieceColor) c[1], ai);
                MovePath line = answer(ai, session, level);
                assertLegal(session, line);
                // The search works on session.board itself, so the board must end exactly as it
                // started.
                assertEquals("the search leaves the board as it was", c[0], session.board.toNotation());
            }
        }
    }

    @Test
    public void answersTwoKingsAgainstOneFromTheTables() throws Exception {
        // White kings b8 and d6 against the black king g1: only b8-a7 wins (in five plies).
        String layout = "_W______" + "________" + "___W____" + "________" + "________" + "________" + "________" + "______B_";
        AiPlayer ai = new AiPlayer(1);
        MatchSearch session = session(layout, PieceColor.WHITE, ai);
        // At level 1 the expected five-ply win rests on the three-piece tables loaded in
        // loadKingTables.
        assertEquals("b8a7", ai.searchMove(session.board, 1).toString());
    }
}
