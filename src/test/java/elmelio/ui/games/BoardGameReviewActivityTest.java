/*
 * Saves two games from the main screen through the menu: the starting position, then a four-move
 * exchange. It opens the exchange on the review screen through the load dialog's analyse button
 * and checks that stepping stays within the game's moves. The review screen then switches to the
 * other saved game, deletes it and starts a game from a position one move before the end. The
 * static helpers are shared: menuItem opens any menu action, saveGame stores the current game
 * under a title, and savedGamePanel plus buttonWith find a saved entry and one of its buttons by
 * listener type. Settings on the main activity are read directly to check what the review screen
 * changed.
 */
package elmelio.ui.games;

import static elmelio.ui.games.BoardGameDebutActivityTest.occupied;
import static elmelio.ui.games.BoardGameDebutActivityTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.board.menu.AnalyseGameClickListener;
import app.board.menu.LoadGameDialog;
import app.board.menu.RenameDialog;
import app.tables.CheckersBoard;
import elmelio.checkers.MainScreenDriver;
import elmelio.checkers.R;
import menu.MenuDialog;

/**
 * A saved game opened from the load dialog's analyse button, stepped through on the review screen;
 * the screen then switches to the other saved game and removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardGameReviewActivityTest {

    static void menuItem(MainScreenDriver screen, int action) {
        screen.activity.btnMenu_Click(null);
        screen.settle();
        MenuDialog menu = (MenuDialog) ShadowDialog.getLatestDialog();
        menu.items.get(menu.actions.indexOf(action)).performClick();
        screen.settle();
    }

    /**
     * The title goes into the rename dialog's message field, and button A confirms the save.
     */
    static void saveGame(MainScreenDriver screen, String title) {
        menuItem(screen, R.string.term_menu_save_game);
        RenameDialog save = (RenameDialog) ShadowDialog.getLatestDialog();
        ((EditText) save.findViewById(R.id.message)).setText(title);
        save.findViewById(R.id.dialogButtonA).performClick();
    }

    /** Saves the main screen's game as title and opens the load dialog's panel of that entry. */
    static ViewGroup savedGamePanel(MainScreenDriver screen, String title) {
        saveGame(screen, title);
        menuItem(screen, R.string.term_menu_load_game);
        LoadGameDialog load = (LoadGameDialog) ShadowDialog.getLatestDialog();
        LinearLayout panel = load.findViewById(R.id.LoadGamePanel);
        for (int i = 0; i < panel.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) panel.getChildAt(i);
            View first = row.getChildAt(0);
            if (first instanceof Button && ((Button) first).getText().toString().contains(title)) {
                first.performClick();
                return (ViewGroup) row.getChildAt(1);
            }
        }
        return null;
    }

    /**
     * Picks a button by the class of its click listener, read through the Robolectric shadow,
     * because the panel's buttons are not found by id. Returns null when no child has such a
     * listener.
     */
    static View buttonWith(ViewGroup panel, Class<?> listener) {
        for (int i = 0; i < panel.getChildCount(); i++) {
            View.OnClickListener l = shadowOf(panel.getChildAt(i)).getOnClickListener();
            if (listener.isInstance(l))
                return panel.getChildAt(i);
        }
        return null;
    }

    @Test
    public void savedGameStepsToItsLastMoveAndBackThenSwitchesAndRemoves() {
        // Storing a fresh game at the default layout first makes the main screen start from the
        // initial position, so "Start" saves that position.
        MainScreenDriver.savedGame(CheckersBoard.defaultLayout, false);
        MainScreenDriver screen = new MainScreenDriver();
        saveGame(screen, "Start");
        screen.move("c3", "d4");
        // d4 captures to f6 and g7 recaptures on e5, giving four moves in all.
        screen.move("f6", "e5");
        screen.move("d4", "f6");
        screen.move("g7", "e5");
        String end = screen.activity.gameController.board.toNotation();

        ViewGroup panel = savedGamePanel(screen, "Exchange");
        assertNotNull(panel);
        buttonWith(panel, AnalyseGameClickListener.class).performClick();
        Intent started = shadowOf(screen.activity).getNextStartedActivity();
        BoardGameReviewActivity review = Robolectric.buildActivity(BoardGameReviewActivity.class, started).setup().get();

        // The review screen opens at the end of the saved game: four moves played.
        assertEquals(4, review.session.history.lowWater);
        assertEquals(occupied(end), shown(review.boardView));
        review.onClickGoToStart(null);
        assertEquals(0, review.session.history.lowWater);
        assertEquals(occupied(CheckersBoard.defaultLayout), shown(review.boardView));
        // Five Next clicks over four moves check that stepping stops at the last move instead of
        // going past it.
        for (int i = 0; i < 5; i++)
            review.onClickNext(null);
        assertEquals(4, review.session.history.lowWater);
        assertEquals(end, review.session.board.toNotation());
        assertEquals(occupied(end), shown(review.boardView));
        // Five Previous clicks likewise stop at the starting position, index 0.
        for (int i = 0; i < 5; i++)
            review.onClickPrevious(null);
        assertEquals(0, review.session.history.lowWater);
        assertEquals(CheckersBoard.defaultLayout, review.session.board.toNotation());
        assertEquals(occupied(CheckersBoard.defaultLayout), shown(review.boardView));
    
        // The other saved game, then removing it leaves the first one shown.
        SavedBoardGame exchange = review.currentGame;
        // The next game is "Start", whose board is the initial layout.
        review.onClickNextGame(null);
        assertNotSame(exchange, review.currentGame);
        assertEquals(CheckersBoard.defaultLayout, review.session.board.toNotation());
        SavedBoardGame start = review.currentGame;
        // Removing the shown game goes back to the remaining one and deletes the removed game from
        // the stored list.
        review.onClickRemoveGame(null);
        assertSame(exchange, review.currentGame);
        assertFalse(screen.activity.settings.getSavedGames().contains(start));
        assertEquals(1, screen.activity.settings.getSavedGames().size());

        // Play from one move before the end: black is to move there.
        review.onClickPrevious(null);
        String position = review.session.board.toNotation();
        review.onClickStart(null);
        assertTrue(review.isFinishing());
        SavedBoardGame composed = screen.activity.settings.composedGame;
        assertEquals(position, composed.BoardData);
        // With three moves played, white made the first and third moves, so the composed game must
        // not begin with white.
        assertFalse(composed.BeginWhites);
    }
}
