/*
 * Robolectric tests of the main checkers screen, driven through MainScreenDriver. Each test starts
 * from a saved layout or from preferences, then plays by tapping squares or by calling the
 * activity's handlers. It then reads the controller's session, the board view, and any dialog or
 * toast that was shown. Saved games and preferences are written before the driver is built,
 * because the activity reads them at start. MainScreenDriver.settle waits for the computer's reply
 * and for animations, so in games against the computer an assertion after a move sees the position
 * after both sides have moved.
 */
package app.checkers.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Looper;

import app.model.Position;
import app.tables.Move;

import core.GameState;

import elmelio.checkers.MainScreenDriver;
import elmelio.checkers.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uihelpers.HighlightType;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameControllerTest {

    // Rank 8 first. White man b6 can take c7 and be crowned on d8; black also has g7 and h8.
    static final String CROWNING = "_______b" + "__b___b_" + "_w______" + "________"
            + "________" + "________" + "________" + "w_______";

    @Test
    public void tapsPlayACaptureThatCrownsAndTheComputerAnswers() {
        // The saved game puts the player on white against the computer, so the computer's reply
        // runs inside screen.move, before the asserts.
        MainScreenDriver.savedGame(CROWNING, true);
        MainScreenDriver screen = new MainScreenDriver();
        screen.move("b6", "d8");
        assertEquals("wK", screen.square("d8"));
        assertEquals("_", screen.square("c7"));
        // There are two entries, white's crowning capture and the computer's answer, and the side
        // to move is white again.
        assertEquals(2, screen.activity.gameController.session.history.moves.size());
        assertEquals(app.model.PieceColor.WHITE, screen.activity.gameController.session.currentSide);
    }

    @Test
    public void placingTheBoardAgainDropsTheMovesStillQueued() throws Exception {
        MainScreenDriver.savedGame(CROWNING, true);
        MainScreenDriver screen = new MainScreenDriver();
        ui.board.AnimatedBoardView view = screen.activity.boardView;
        // Three moves are queued straight into the view, bypassing the controller; only the first
        // of them will begin animating.
        for (String[] move : new String[][] {{"b6", "a7"}, {"a1", "b2"}, {"h8", "g7"}}) {
            ui.board.BoardListeners queued = new ui.board.BoardListeners();
            queued.from = Position.parse(move[0]);
            queued.to = Position.parse(move[1]);
            view.pendingMoves.add(queued);
        }
        view.processNextMove();
        // Running one main-looper task lets the first queued move start its animator, so the reset
        // below happens mid-animation.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(view.moveAnimator.isRunning());

        // As a new game or a skin change does while the first move animates.
        view.clearFigures();
        view.placeFigures(screen.activity.gameController.board);
        // The two moves behind the running one must be gone, or they would replay onto the freshly
        // placed pieces.
        assertTrue(view.pendingMoves.isEmpty());
    }

    @Test
    public void undoTakesBackTheMoveAndTheAnswer() {
        MainScreenDriver.savedGame(CROWNING, true);
        MainScreenDriver screen = new MainScreenDriver();
        screen.move("b6", "d8");
        // Against the computer, undo takes back two plies (the computer's answer and the capture),
        // so the notation must match the saved layout exactly and b6 must hold a white man again.
        screen.activity.btnUndo_Click(null);
        screen.settle();
        assertEquals(CROWNING, screen.activity.gameController.board.toNotation());
        assertEquals("wm", screen.square("b6"));
    }

    @Test
    public void twoPlayersPlayWithBothClocksCounting() {
        // With IsSinglePlayer false and no saved game, the start shows a clock dialog; the loop
        // keeps the last ClockDialog found among all shown dialogs.
        MainScreenDriver.prefs().edit().putBoolean("IsSinglePlayer", false).commit();
        MainScreenDriver screen = new MainScreenDriver();
        Dialog clock = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            clock = dialog instanceof app.board.menu.ClockDialog ? dialog : clock;
        }
        clock.findViewById(R.id.dialogButtonContinue).performClick();
        screen.settle();
        elmelio.ui.checkers.CheckersGadgetView gadget = screen.activity.gadgetView;
        assertTrue(gadget.clocksRunning);
        // Continuing without touching the clock dialog stores exactly this value.
        assertEquals(12005, MainScreenDriver.prefs().getInt("KEY_GAME_CLOCK_LAST_VALUE", 0));

        // White uses 10 simulated seconds before moving and black uses 20 before answering, which
        // is why black's lower bound sits 10 below white's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        screen.move("c3", "d4");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        screen.move("f6", "e5");
        gadget.refreshClocks();
        assertTrue(gadget.getClockLeftTimeForWhite() < 720 && gadget.getClockLeftTimeForWhite() > 700);
        assertTrue(gadget.getClockLeftTimeForBlack() < 720 && gadget.getClockLeftTimeForBlack() > 690);
    }

    @Test
    public void aTimeOutPlaysItsSoundAndTheGameGoesOn() {
        MainScreenDriver.prefs().edit().putBoolean("IsSinglePlayer", false).commit();
        MainScreenDriver screen = new MainScreenDriver();
        // Four idle seconds after this clock setting must be enough for the timeout sound to be
        // played through the controller's sound pool, while the session stays Started.
        screen.activity.gadgetView.setClock(2, 60, 0, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertTrue(shadowOf(screen.activity.gameController.sounds.pool).wasResourcePlayed(R.raw.sound_timeout));
        assertEquals(GameState.Started, screen.activity.gameController.session.state);
    }

    @Test
    public void aWinShowsTheWinnersMessage() {
        // The board holds only a black man on d4 and a white man on c3, so the capture c3-e5
        // leaves black with nothing and the game ends with white as winner.
        MainScreenDriver.savedGame("________" + "________" + "________" + "________"
                + "___b____" + "__w_____" + "________" + "________", true);
        MainScreenDriver screen = new MainScreenDriver();
        screen.move("c3", "e5");
        assertEquals(GameState.Ended, screen.activity.gameController.session.state);
        assertTrue(MainScreenDriver.text(ShadowDialog.getLatestDialog()).contains("White won!"));
    }

    @Test
    public void aRepeatedPositionEndsInADraw() {
        // Two players; kings c1 and f8 go back and forth, the men a7 and h2 keep other rules off.
        MainScreenDriver.savedGame("_____B__" + "b_______" + "________" + "________"
                + "________" + "________" + "_______w" + "__W_____", false);
        // The four moves form one cycle back to the start position; the loop stops as soon as the
        // session ends, and 16 moves is only an upper bound.
        MainScreenDriver screen = new MainScreenDriver();
        String[][] moves = {{"c1", "d2"}, {"f8", "e7"}, {"d2", "c1"}, {"e7", "f8"}};
        boolean warned = false;
        for (int i = 0; i < 16 && screen.activity.gameController.session.state != GameState.Ended; i++) {
            screen.move(moves[i % 4][0], moves[i % 4][1]);
            // warned records whether any toast during the sequence mentioned a repetition before
            // the final draw dialog appeared.
            warned |= ShadowToast.getTextOfLatestToast() != null
                    && ShadowToast.getTextOfLatestToast().contains("repeated");
        }
        assertEquals(GameState.Ended, screen.activity.gameController.session.state);
        assertTrue(warned);
        assertTrue(MainScreenDriver.text(ShadowDialog.getLatestDialog()).contains("repeated three times"));
    }

    @Test
    public void theOpeningIsNamedAndAMoveOutOfTheBookIsWarnedWhenTheSettingAsks() {
        // Two players are used so that no computer replies interfere; the ParentalControlPsw value
        // is the setting this test switches on.
        MainScreenDriver.prefs().edit().putBoolean("IsSinglePlayer", false).putString("ParentalControlPsw", "1").commit();
        MainScreenDriver screen = new MainScreenDriver();
        screen.move("c3", "d4");
        // After c3-d4 the gadget view must show a non-empty opening name.
        assertTrue(screen.activity.gadgetView.getText().length() > 0);
        screen.move("f6", "g5");
        screen.move("a3", "b4");
        // f6-g5 followed by a3-b4 leaves the known openings, and the latest toast must report it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Wrong opening"));
    }

    @Test
    public void theHintMarksALegalBestMove() {
        MainScreenDriver screen = new MainScreenDriver();
        // The handler is called with a null view; the loop below succeeds if any legal move has
        // both its from and to squares marked Exclusive.
        screen.activity.btnHint_Click(null);
        elmelio.checkers.RCheckersBoardView board = screen.activity.boardView;
        boolean marked = false;
        for (Move move : screen.activity.gameController.session.legalMoves) {
            marked |= board.getHighlight(move.from.col, move.from.row) == HighlightType.Exclusive
                    && board.getHighlight(move.to.col, move.to.row) == HighlightType.Exclusive;
        }
        assertTrue(marked);
        // Asking for a hint must not end the game.
        assertFalse(screen.activity.gameController.session.state == GameState.Ended);
    }
}
