/*
 * Drives the position composer through MainScreenDriver and Robolectric. A compose button on a
 * saved-game panel starts ComposeBoardActivity, and its CheckersComposeController is then edited
 * by choosing a tool button and tapping squares of its board view. The assertions read the
 * controller's board, its piece counts, the info text and toasts. The first test carries a
 * composed position back to the main activity and plays it against the computer. The others check
 * the twelve-piece limit and the second composer's rule for saving.
 */
package elmelio.ui.games;

import static elmelio.ui.games.BoardGameReviewActivityTest.buttonWith;
import static elmelio.ui.games.BoardGameReviewActivityTest.savedGamePanel;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.board.menu.ComposeGameClickListener;
import app.bridge.AnimatedBoardBase;
import app.model.PieceColor;
import app.model.Position;
import app.tables.CheckersBoard;
import elmelio.checkers.MainScreenDriver;
import elmelio.checkers.R;
import game.CheckersComposeController;

/**
 * The position composer, opened from the load dialog: its tools change the position, and Play
 * takes it to the main board.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeBoardActivityTest {

    /**
     * Simulates a finger tap at the centre of the named square: the cell's left or top coordinate
     * plus half a cell. A down event and an up event come at the same time and spot, so the view
     * sees a tap rather than a drag.
     */
    static void tap(AnimatedBoardBase view, String square) {
        Position p = Position.parse(square);
        float x = view.getCellX(p.col) + view.getCellSize() / 2f;
        float y = view.getCellY(p.row) + view.getCellSize() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        // Runs what the touch posted to the main looper, so the board and the info text are up to
        // date before the caller asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Gives a two-letter summary of a square for the assertions: "_" when empty, otherwise colour
     * then kind, so a white king gives "wK" and a black man "bm".
     */
    static String piece(CheckersComposeController composer, String square) {
        app.tables.Checker c = composer.board.squareOf(Position.parse(square)).checker;
        return c == null ? "_" : (c.color == PieceColor.WHITE ? "w" : "b") + (c.king ? "K" : "m");
    }

    @Test
    public void composedPositionIsPlayedOnTheMainBoardAgainstTheComputer() {
        MainScreenDriver screen = new MainScreenDriver();
        // Robolectric does not run the started Intent by itself, so it is read back from the main
        // activity and handed to buildActivity, and the composer receives that same intent.
        buttonWith(savedGamePanel(screen, "Start"), ComposeGameClickListener.class).performClick();
        Intent started = shadowOf(screen.activity).getNextStartedActivity();
        ComposeBoardActivity compose = Robolectric.buildActivity(ComposeBoardActivity.class, started).setup().get();
        CheckersComposeController composer = (CheckersComposeController) compose.session;
        AnimatedBoardBase view = composer.boardView;
        // A fresh composer starts from the standard opening layout.
        assertEquals(CheckersBoard.defaultLayout, composer.board.toNotation());

        // Remove: everything but c3, e3 and the black men on f6, h6.
        compose.findViewById(R.id.btnRemove).performClick();
        // Every playable square except the four kept ones is tapped, whether or not it holds a
        // piece, so only those four pieces should remain: two white and two black.
        for (Object square : composer.board.playable) {
            String name = ((app.tables.Square) square).position.toString();
            if (!name.equals("c3") && !name.equals("e3") && !name.equals("f6") && !name.equals("h6"))
                tap(view, name);
        }
        assertEquals(2, composer.countPieces(PieceColor.WHITE));
        assertEquals(2, composer.countPieces(PieceColor.BLACK));
        assertTrue(((TextView) compose.findViewById(R.id.txtInfo)).getText().toString().startsWith("White: 2"));

        // Move c3 to d4, copy it to b4, and make e3 a king.
        compose.findViewById(R.id.btnMove).performClick();
        // The move tool takes two taps, source then destination; copy takes the same two taps but
        // leaves the source piece in place.
        tap(view, "c3");
        tap(view, "d4");
        compose.findViewById(R.id.btnCopy).performClick();
        tap(view, "d4");
        tap(view, "b4");
        compose.findViewById(R.id.btnChangeFigure).performClick();
        tap(view, "e3");
        assertEquals("_", piece(composer, "c3"));
        assertEquals("wm", piece(composer, "d4"));
        assertEquals("wm", piece(composer, "b4"));
        assertEquals("wK", piece(composer, "e3"));
        // shown(view) draws each piece as x, so the colours in the notation are masked before
        // comparing; the check is that pieces are drawn exactly where the model has them.
        assertEquals(composer.board.toNotation().replaceAll("[wbWB]", "x"), BoardGameDebutActivityTest.shown(view));
        String position = composer.board.toNotation();

        // Play finishes the composer, and the main activity is paused and resumed as it would be
        // on returning from it, after which a new-game dialog is showing.
        compose.onClickStart(null);
        assertTrue(compose.isFinishing());
        screen.controller.pause().resume();
        screen.settle();
        NewGameDialog dialog = NewGameDialog.currentDialog;
        ((CheckBox) dialog.findViewById(R.id.singlePlayerBox)).setChecked(true);
        // Single player is ticked, and the first skin button starts the game from the composed
        // position.
        dialog.findViewById(R.id.dialogButtonSkinA).performClick();
        screen.settle();
        assertEquals(position, screen.activity.gameController.board.toNotation());

        // White moves first here; after settling, the computer's reply is the second entry in the
        // move history.
        screen.move("d4", "c5");
        assertEquals("wm", screen.square("c5"));
        // The computer has answered with one of its men.
        assertEquals(2, screen.activity.gameController.session.history.moves.size());
        assertEquals(PieceColor.BLACK, screen.activity.gameController.session.history.moves.get(1).color);
        // f6 and h6 held black's only pieces, so the reply must have moved one of them.
        assertNotEquals("bmbm", screen.square("f6") + screen.square("h6"));
    }

    @Test
    public void aSideGetsNoMoreThanTwelvePieces() {
        MainScreenDriver screen = new MainScreenDriver();
        // The saved game opened here has a full side, so copying c3 to d4 is refused: d4 stays
        // empty and a toast explains why.
        buttonWith(savedGamePanel(screen, "Full"), ComposeGameClickListener.class).performClick();
        Intent started = shadowOf(screen.activity).getNextStartedActivity();
        ComposeBoardActivity compose = Robolectric.buildActivity(ComposeBoardActivity.class, started).setup().get();
        CheckersComposeController composer = (CheckersComposeController) compose.session;

        compose.findViewById(R.id.btnCopy).performClick();
        tap(composer.boardView, "c3");
        tap(composer.boardView, "d4");
        assertEquals("_", piece(composer, "d4"));
        assertEquals(compose.getString(R.string.term_message_composition_to_many), ShadowToast.getTextOfLatestToast());

        // A king of the full side stays a king: it cannot turn into a piece of the other full side.
        compose.findViewById(R.id.btnChangeFigure).performClick();
        tap(composer.boardView, "c3");
        // Both taps land on the same square; the piece that is left is whatever the controller
        // allowed after both changes.
        tap(composer.boardView, "c3");
        assertEquals("wK", piece(composer, "c3"));
    }

    @Test
    public void secondComposerSavesOnlyWithBothColours() {
        MainScreenDriver screen = new MainScreenDriver();
        ComposeBoardActivityV2 compose = Robolectric.buildActivity(ComposeBoardActivityV2.class,
                new Intent(screen.activity, ComposeBoardActivityV2.class)).setup().get();
        CheckersComposeController composer = (CheckersComposeController) compose.session;
        compose.onClickClear(null);
        assertEquals(0, composer.countPieces(PieceColor.WHITE) + composer.countPieces(PieceColor.BLACK));

        // With the default tool, a tap on c3 places one piece; Start is then refused because only
        // one colour is on the board, so the activity stays open.
        tap(composer.boardView, "c3");
        compose.onClickStart(null);
        assertFalse(compose.isFinishing());

        // The black king tool gives f6 the second colour.
        compose.findViewById(R.id.btnBlackKing).performClick();
        tap(composer.boardView, "f6");
        assertEquals("bK", piece(composer, "f6"));
        compose.onClickStart(null);
        assertTrue(compose.isFinishing());
        // Saving writes the board's notation into the main activity's settings as the composed
        // game.
        assertEquals(composer.board.toNotation(), screen.activity.settings.composedGame.BoardData);
    }
}
