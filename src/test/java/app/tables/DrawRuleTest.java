/*
 * Checks the draw rules on MatchSearch without any UI. start builds a session on a layout with two
 * plain PlayerSlots and starts it with white to move; the tests then play until the state becomes
 * Ended. The repetition test replays a fixed list of king moves. The two king-ending tests choose
 * moves with playKings, which avoids captures and third repetitions, so only the counting rule
 * recorded in board.drawRule can end the game.
 */
package app.tables;

import static org.junit.Assert.assertEquals;

import java.util.Hashtable;
import java.util.List;

import org.junit.Test;

import app.ai.MatchSearch;
import app.ai.MoveGenerator;
import app.model.PieceColor;
import core.GameState;
import ng.MoveType;

public class DrawRuleTest {

    static MatchSearch start(String layout) throws Exception {
        MatchSearch session = new MatchSearch(new CheckersBoard(layout), new PlayerSlot(), new PlayerSlot());
        session.startGame(PieceColor.WHITE, true);
        return session;
    }

    /** Plays steps until the game ends; returns the number of steps played. */
    static int playUntilEnd(MatchSearch session, String[] steps) {
        // The loop stops when the game leaves Started or the list runs out; played stays below
        // steps.length inside the loop, so each step is used at most once.
        int played = 0;
        while (session.state == GameState.Started && played < steps.length) {
            String step = steps[played++ % steps.length];
            session.makeMove(app.model.Position.parse(step.substring(0, 2)), app.model.Position.parse(step.substring(2)));
        }
        return played;
    }

    @Test
    public void repeatedPositionIsADraw() throws Exception {
        // king and two men a side; only the kings move, back and forth
        MatchSearch session = start("___b_b__" + "B_______" + "________" + "________"
                + "________" + "________" + "_______W" + "__w_w___");
        // The cycle h2g1, a7b8, g1h2, b8a7 returns to the start. The position after h2g1 comes
        // after steps 1, 5 and 9, so the ninth step makes its third occurrence.
        String[] shuffle = {"h2g1", "a7b8", "g1h2", "b8a7", "h2g1", "a7b8", "g1h2", "b8a7", "h2g1", "a7b8"};
        int played = playUntilEnd(session, shuffle);
        assertEquals(GameState.Ended, session.state);
        // the position after white's h2-g1 comes a third time with the ninth step
        assertEquals(9, played);
        assertEquals(3, session.board.repetitions);
    }

    /**
     * Plays until the game ends (40 plies at most): each side takes the first move that gives no
     * capture and no third repetition; black's king keeps on (or off) the main road. Returns the
     * plies played.
     */
    static int playKings(MatchSearch session, boolean blackOnMainRoad) throws Exception {
        MoveGenerator generator = session.moveFinder;
        // counts maps the side letter plus the board notation to how often that position has
        // occurred; the lookup below uses the side that has just moved.
        Hashtable<String, Integer> counts = session.history.transpositions.counts;
        int played = 0;
        while (session.state == GameState.Started && played < 40) {
            PieceColor side = session.currentSide;
            Move chosen = null;
            for (MovePath line : session.legalLines) {
                Move move = line.first();
                // For black, a destination with x + y == 7 counts as on the main road, and moves
                // that do not match blackOnMainRoad are skipped.
                if (side == PieceColor.BLACK && (move.to.x + move.to.y == 7) != blackOnMainRoad) {
                    continue;
                }
                // Each candidate line is played and then undone on the live board, to read the
                // resulting count and to see whether the opponent's first reply would be a
                // capture.
                generator.makeChain(line);
                Integer seen = counts.get(side.letter() + session.board.toNotation());
                List replies = generator.generateMoves(null, side.opposite(), null, null);
                boolean capture = replies.size() > 0 && ((Move) replies.get(0)).type == MoveType.BeatMove;
                generator.undoChain(line);
                // A move is accepted only if its position has been seen fewer than two times, so
                // it cannot make a third repetition, and only if it allows no capture in reply.
                if ((seen == null || seen < 2) && !capture) {
                    chosen = move;
                    break;
                }
            }
            session.makeMove(chosen.from, chosen.to);
            played++;
        }
        return played;
    }

    @Test
    public void fifteenMovesOfThreeKingsAgainstOneIsADraw() throws Exception {
        // white kings a3, c1, e1 against the black king h4, which keeps off the main road
        MatchSearch session = start("________" + "________" + "________" + "________"
                + "_______B" + "W_______" + "________" + "__W_W___");
        // With captures and repetitions avoided, the 15-move count is what ends the game.
        int played = playKings(session, false);
        assertEquals(GameState.Ended, session.state);
        assertEquals(DrawRule.L15, session.board.drawRule);
        // the rule starts after the first move and runs 31 plies
        assertEquals(32, played);
    }

    @Test
    public void fiveMovesOfThreeKingsAgainstOneOnTheMainRoadIsADraw() throws Exception {
        // white kings h2, h4, h6 against the black king a1, which keeps to the main road
        MatchSearch session = start("________" + "________" + "_______W" + "________"
                + "_______W" + "________" + "_______W" + "B_______");
        // Keeping black's king on the main road selects the 5-move rule instead.
        int played = playKings(session, true);
        assertEquals(GameState.Ended, session.state);
        assertEquals(DrawRule.L5, session.board.drawRule);
        // the rule starts after the first move and runs 11 plies
        assertEquals(12, played);
    }
}
