/*
 * Follows an opening from the main menu's list to the openings screen and back to the main board.
 * A button in the list inserts a board preview, and clicking the preview starts
 * BoardGameDebutActivity. The test builds that activity from the captured intent and steps the
 * ReplaySession both ways. The helpers compare the board view with a notation by occupancy only,
 * and the main looper is idled after each click so that the view reflects the session. Finally,
 * Play hands the shown position to the main screen, where a NewGameDialog starts a game from it.
 */
package elmelio.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.bridge.AnimatedBoardBase;
import app.checkers.game.ReplaySession;
import elmelio.checkers.MainScreenDriver;
import elmelio.checkers.R;
import elmelio.checkers.RCheckersBoardView;
import menu.MenuDialog;

/**
 * The openings: the main menu's list, the openings screen stepping through an opening, and Play
 * taking the shown position to the main board.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardGameDebutActivityTest {

    /** Occupied squares of the view, row by row: x for a figure, _ for none. */
    static String shown(AnimatedBoardBase view) {
        // Visits the figure grid row by row, so the string's order matches the board's rows.
        StringBuilder sb = new StringBuilder();
        for (Object[] row : view.getFigures())
            for (Object figure : row)
                sb.append(figure == null ? '_' : 'x');
        return sb.toString();
    }

    /**
     * Drops '.' characters and turns every piece letter into x, so a notation compares with shown
     * by occupancy alone, ignoring colour and kings.
     */
    static String occupied(String notation) {
        return notation.replace(".", "").replaceAll("[wbWB]", "x");
    }

    /**
     * Runs the tasks posted to the main looper, such as board updates after a step, before the
     * next assertion reads the view.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openingFromTheMenuStepsBothWaysAndPlaysOnTheMainBoard() {
        MainScreenDriver screen = new MainScreenDriver();
        screen.activity.btnMenu_Click(null);
        screen.settle();
        MenuDialog menu = (MenuDialog) ShadowDialog.getLatestDialog();
        menu.items.get(menu.actions.indexOf(R.string.term_menu_openings)).performClick();
        screen.settle();
        DebutDialog list = (DebutDialog) ShadowDialog.getLatestDialog();
        LinearLayout panel = list.findViewById(R.id.DebutesPanel);
        // The list starts with exactly one child per stored opening, before any preview is
        // inserted.
        assertEquals(screen.activity.settings.getOpenings().size(), panel.getChildCount());

        // The opening's button shows its preview; the preview opens the openings screen.
        panel.getChildAt(2).performClick();
        // The preview is added right after the clicked button, so the button at index 2 gets its
        // preview at index 3.
        View preview = panel.getChildAt(3);
        assertTrue(preview instanceof RCheckersBoardView);
        preview.performClick();
        Intent started = shadowOf(screen.activity).getNextStartedActivity();
        BoardGameDebutActivity debut = Robolectric.buildActivity(BoardGameDebutActivity.class, started).setup().get();
        idle();

        ReplaySession replay = debut.debutController;
        assertEquals(screen.activity.settings.getOpenings().get(2), debut.currentDebut);
        int last = replay.opening.moves.size() - 1;
        // The openings screen opens at the opening's last move.
        assertEquals(last, replay.moveIndex);
        assertEquals(occupied(replay.replayBoard().toNotation()), shown(debut.boardView));

        debut.onClickStart(null);
        idle();
        // Start moves to -1, before any move is played, so last + 1 Next clicks are needed to
        // reach the end again.
        assertEquals(-1, replay.moveIndex);
        for (int i = 0; i <= last; i++) {
            debut.onClickNext(null);
            idle();
        }
        assertEquals(last, replay.moveIndex);
        assertEquals(occupied(replay.replayBoard().toNotation()), shown(debut.boardView));
        // One step back: the side to move differs from the one at the opening's end.
        debut.onClickPrevious(null);
        idle();
        assertEquals(last - 1, replay.moveIndex);
        // The position at index last - 1 is kept so it can be checked after leaving the opening
        // and coming back.
        String position = replay.getBoard().toNotation();
        assertEquals(occupied(position), shown(debut.boardView));

        debut.onClickNextDebut(null);
        idle();
        assertEquals(screen.activity.settings.getOpenings().get(3), debut.currentDebut);
        // Coming back to the opening puts it at its end again, so a single Previous gives the same
        // position as before.
        debut.onClickPreviousDebut(null);
        idle();
        debut.onClickPrevious(null);
        idle();
        assertEquals(position, replay.getBoard().toNotation());

        debut.onClickPlay(null);
        assertTrue(debut.isFinishing());
        // Pausing and resuming the main screen is what makes it pick up the position from the
        // finished openings screen and show the new-game dialog.
        screen.controller.pause().resume();
        screen.settle();
        NewGameDialog dialog = NewGameDialog.currentDialog;
        assertTrue(dialog.isShowing());
        ((CheckBox) dialog.findViewById(R.id.singlePlayerBox)).setChecked(false);
        dialog.findViewById(R.id.dialogButtonSkinA).performClick();
        screen.settle();
        assertEquals(position, screen.activity.gameController.board.toNotation());
        // The side to move is the one of the shown position (moves 0..moveIndex played).
        assertEquals(replay.moveIndex % 2 == 0 ? app.model.PieceColor.BLACK : app.model.PieceColor.WHITE,
                screen.activity.gameController.session.currentSide);
    }
}
