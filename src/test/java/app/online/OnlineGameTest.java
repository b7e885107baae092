/*
 * Plays two online players against each other inside one Robolectric process, using static helpers
 * that OnlineExtrasTest shares. signedIn builds an activity, sets the player property and
 * completes a sign-in through SignInCallback; matchOpponent presses the lobby's match button.
 * settle alternates simulated main-looper time with short real sleeps, so work on other threads
 * can finish. Several screens share statics such as WaitingDialog.current and
 * NewOnlineGameDialog.currentDialog, so setUp clears them and the helpers drop the waiting dialog
 * after each player queues. Tests follow the order sign in, then match, then play.
 */
package app.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.internal.games_v2.zzcv;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.board.menu.TextInputDialog;
import app.board.menu.WaitingDialog;
import app.tables.Move;
import core.GameState;
import database.Repo;
import elmelio.checkers.MainScreenDriver;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import menu.MenuDialog;

/**
 * Two main screens in one process, signed in as two players, meet through the in-memory Firebase
 * database, play a move each way, chat, agree a draw, start a rematch, and one surrenders.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OnlineGameTest {

    @Before
    public void setUp() {
        // The shared in-memory database and the static game flags carry over between tests, so
        // each test starts from cleared values.
        Repo.reset();
        core.GameBase.isBluetooth = false;
        common.AppState.networkGame = false;
        app.board.menu.WaitingDialog.current = null;
        NewOnlineGameDialog.currentDialog = null;
    }

    @After
    public void tearDown() {
        System.clearProperty(zzcv.PLAYER_SETTING);
    }

    /** Runs the UI thread while background matchmaking finishes. */
    static void settle() {
        // Forty rounds advance the main looper by 4 simulated seconds in total while sleeping
        // about 0.4 real seconds; an interrupt ends the wait early.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** Starts a main screen and signs it in with Play Games as player "id|name". */
    static RChAppActivity signedIn(String player) {
        RChAppActivity activity = Robolectric.buildActivity(RChAppActivity.class).setup().get();
        settle();
        // The property must be set before onResult, because the sign-in takes the "id|name" player
        // from it; withNoPlayGamesPlayerTheSignInFails leaves it unset and fails.
        System.setProperty(zzcv.PLAYER_SETTING, player);
        new SignInCallback(activity.session).onResult(null);
        MenuDialog menu = (MenuDialog) ShadowDialog.getLatestDialog();
        // Item 0 of the menu the callback shows starts the Play Games login, as the failure test's
        // toast confirms.
        menu.items.get(0).performClick();
        settle();
        assertTrue(activity.isSignedIn());
        return activity;
    }

    static void matchOpponent(RChAppActivity activity) {
        NewOnlineGameDialog lobby = NewOnlineGameDialog.currentDialog;
        // matchOpponent needs a lobby dialog already open, which signedIn leaves behind.
        assertNotNull("the lobby is open", lobby);
        ((Button) lobby.findViewById(R.id.dialogButtonMatchOpponent)).performClick();
        settle();
        waitingElsewhere();
    }

    /**
     * The waiting dialog of a player who waits for an opponent belongs to that player's device:
     * the app keeps it in a static, so the second screen of this process must not close it.
     */
    static void waitingElsewhere() {
        WaitingDialog.current = null;
    }

    static void playFirstLegalMove(RChAppActivity activity) {
        // Takes the first legal move and plays it as two taps on the controller, using the x and y
        // of its squares.
        Move move = activity.gameController.session.legalMoves.get(0);
        activity.gameController.onCellTapped(move.from.x, move.from.y);
        activity.gameController.onCellTapped(move.to.x, move.to.y);
        settle();
    }

    @Test
    public void withNoPlayGamesPlayerTheSignInFails() {
        RChAppActivity activity = Robolectric.buildActivity(RChAppActivity.class).setup().get();
        settle();
        new SignInCallback(activity.session).onResult(null);
        ((MenuDialog) ShadowDialog.getLatestDialog()).items.get(0).performClick();
        settle();
        assertFalse(activity.isSignedIn());
        // With no player property set the login fails, and the exact toast text is checked.
        assertEquals("Failed to Play Games login ( Not Authenticated).", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSurrenderAgainstTheComputerIsCountedInThePeriodStatistics() {
        RChAppActivity activity = Robolectric.buildActivity(RChAppActivity.class).setup().get();
        settle();
        activity.session.surrender();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        // periods.get(1) is read first from the in-memory statistics and then, after the cache is
        // nulled, from what was stored in prefs, so the loss must have been persisted.
        assertEquals(1, activity.settings.getPeriodStatistics().periods.get(1).losses);
        activity.settings.periodStatistics = null; // read back from the stored prefs
        assertEquals(1, activity.settings.getPeriodStatistics().periods.get(1).losses);
    }

    @Test
    public void twoPlayersMeetPlayChatAndOneSurrenders() {
        RChAppActivity alice = signedIn("alice|Alice");
        matchOpponent(alice);
        RChAppActivity bob = signedIn("bob|Bob");
        matchOpponent(bob);

        assertTrue(alice.session.isConnected());
        assertTrue(bob.session.isConnected());
        assertEquals("bob", alice.session.opponent.id);
        assertEquals("alice", bob.session.opponent.id);
        // Both sides know the other's profile from the first game (the rating and history of a
        // game need it).
        assertEquals("Bob", alice.session.opponentInfo.name);
        assertEquals("Alice", bob.session.opponentInfo.name);
        assertEquals(GameState.Started, alice.gameController.session.state);
        assertEquals(GameState.Started, bob.gameController.session.state);
        // The side whose slot is current at the start moves first, which makes that screen white.
        RChAppActivity white = alice.gameController.session.currentSlot == alice.gameController.localPlayer ? alice : bob;
        RChAppActivity black = white == alice ? bob : alice;

        String before = black.gameController.board.toNotation();
        playFirstLegalMove(white);
        // After each move the two boards must agree, and the first move must actually change
        // black's board.
        assertEquals(white.gameController.board.toNotation(), black.gameController.board.toNotation());
        assertFalse(before.equals(black.gameController.board.toNotation()));
        playFirstLegalMove(black);
        assertEquals(black.gameController.board.toNotation(), white.gameController.board.toNotation());

        // The main screen's Chat button opens the chat; a line with a banned word is not shown.
        for (String line : new String[] {"good luck", "you idiot"}) {
            // Each line is sent through the Chat button and its text dialog. The first arrives in
            // black's log; the second contains a banned word and must be dropped.
            white.findViewById(R.id.btnChat).performClick();
            TextInputDialog chat = (TextInputDialog) ShadowDialog.getLatestDialog();
            ((EditText) chat.findViewById(R.id.message)).setText(line);
            chat.findViewById(R.id.dialogButtonA).performClick();
            settle();
        }
        // Lines in the receiver's log are prefixed with the sender's display name and ": ".
        String sender = (white == alice ? "Alice" : "Bob") + ": ";
        assertTrue(black.session.chatLog.lines.contains(sender + "good luck"));
        assertFalse(black.session.chatLog.lines.contains(sender + "you idiot"));

        // A draw offered and accepted ends the game on both sides; a rematch starts the next one.
        white.session.proposeDraw();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        settle();
        assertFalse(white.gameController.isRunning());
        assertFalse(black.gameController.isRunning());
        // requestNewGame plus one confirmation must restart both screens.
        white.session.requestNewGame();
        settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        settle();
        assertTrue(white.gameController.isRunning());
        assertTrue(black.gameController.isRunning());

        // Black's win count is read before white surrenders, so the later check proves exactly one
        // win was added.
        int blackWins = black.settings.getPlayerInfo().wins;
        white.session.surrender();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dialogButtonA).performClick();
        settle();
        assertEquals(blackWins + 1, black.settings.getPlayerInfo().wins);
        // The final dialog must carry the opponent-surrendered message, and both controllers must
        // stop.
        assertTrue(MainScreenDriver.text(ShadowDialog.getLatestDialog()).contains(
                black.getString(R.string.term_message_opponent_surrendered)));
        assertFalse(white.gameController.isRunning());
        assertFalse(black.gameController.isRunning());
    }
}
