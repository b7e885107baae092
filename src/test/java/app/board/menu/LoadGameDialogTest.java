/*
 * Drives the save and load dialogs through the main menu with MainScreenDriver. menuItem opens the
 * menu and clicks the item whose action id matches, because MenuDialog keeps its items and action
 * ids in parallel lists. entry and lists search the rows of the load dialog's panel by the text of
 * each row's first child. expand opens an entry and returns the view placed right after it. The
 * long test relies on its order: save, move, load and play, then rename, share and remove on the
 * same entry.
 */
package app.board.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import elmelio.checkers.MainScreenDriver;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.SavedBoardGame;
import menu.MenuDialog;

/**
 * Saved games through the main menu: a game saved under a new category is listed under it in the
 * load dialog, plays from there, and is renamed, shared as PDN text and removed there.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadGameDialogTest {

    private MainScreenDriver screen;

    private Dialog latest() {
        // Settling first lets a newly shown dialog become the latest one before it is read.
        screen.settle();
        return ShadowDialog.getLatestDialog();
    }

    private void menuItem(int action) {
        screen.activity.btnMenu_Click(null);
        MenuDialog menu = (MenuDialog) latest();
        // An action id missing from the menu gives index -1, and the lookup throws.
        menu.items.get(menu.actions.indexOf(action)).performClick();
    }

    private static Button entry(LoadGameDialog dialog, String text) {
        LinearLayout panel = dialog.findViewById(R.id.LoadGamePanel);
        for (int i = 0; i < panel.getChildCount(); i++) {
            View first = ((ViewGroup) panel.getChildAt(i)).getChildAt(0);
            // Only rows whose first child is clickable count as game entries. Matching uses
            // contains, so "Study" would also match "Study 2".
            if (first.isClickable() && ((Button) first).getText().toString().contains(text))
                return (Button) first;
        }
        return null;
    }

    private static boolean lists(LoadGameDialog dialog, String text) {
        LinearLayout panel = dialog.findViewById(R.id.LoadGamePanel);
        for (int i = 0; i < panel.getChildCount(); i++) {
            // Unlike entry, this checks exact text on every row, which is how a category title is
            // found.
            if (((Button) ((ViewGroup) panel.getChildAt(i)).getChildAt(0)).getText().toString().equals(text))
                return true;
        }
        return false;
    }

    /** Opens the entry's panel and returns it: the board preview first, then its buttons. */
    private static ViewGroup expand(Button entry) {
        entry.performClick();
        ViewGroup row = (ViewGroup) entry.getParent();
        // The opened panel is the sibling directly after the entry in its row.
        return (ViewGroup) row.getChildAt(row.indexOfChild(entry) + 1);
    }

    @Test
    public void gameSavedUnderNewCategoryIsListedPlayedRenamedSharedAndRemoved() {
        screen = new MainScreenDriver();
        RChAppActivity activity = screen.activity;
        // The starting position is kept so that loading the saved game can be recognised later.
        String position = activity.boardView.board.toNotation();

        menuItem(R.string.term_menu_save_game);
        RenameDialog save = (RenameDialog) latest();
        ((EditText) save.findViewById(R.id.message)).setText("Study");
        Spinner categories = save.findViewById(R.id.spinnerCategory);
        // Choosing item 1 in the spinner opens the new-category dialog, which must be confirmed
        // before the save itself.
        categories.setSelection(1);
        TextInputDialog newCategory = (TextInputDialog) latest();
        ((EditText) newCategory.findViewById(R.id.message)).setText("Endgames");
        newCategory.findViewById(R.id.dialogButtonA).performClick();
        save.findViewById(R.id.dialogButtonA).performClick();
        assertTrue(activity.settings.getCategories().contains("Endgames"));
        // A move after saving changes the board, so that loading visibly restores the saved
        // position.
        screen.move("c3", "d4");
        assertNotEquals(position, activity.boardView.board.toNotation());

        menuItem(R.string.term_menu_load_game);
        LoadGameDialog load = (LoadGameDialog) latest();
        assertTrue(lists(load, "Endgames"));
        Button study = entry(load, "Study");
        assertNotNull(study);

        // The first child of the panel is the board preview, and clicking it opens the game's
        // action menu.
        expand(study).getChildAt(0).performClick();
        MenuDialog actions = (MenuDialog) latest();
        actions.items.get(actions.actions.indexOf(R.string.term_button_play)).performClick();
        screen.settle();
        assertFalse(load.isShowing());
        assertEquals(position, activity.boardView.board.toNotation());

        // Playing the game closed the load dialog, so it is opened again from the menu.
        menuItem(R.string.term_menu_load_game);
        load = (LoadGameDialog) latest();
        study = entry(load, "Study");
        // The panel holds the board preview first and the rename button second to last.
        ViewGroup panel = expand(study);
        panel.getChildAt(panel.getChildCount() - 2).performClick();
        RenameDialog renameDialog = (RenameDialog) latest();
        ((EditText) renameDialog.findViewById(R.id.message)).setText("Study 2");
        renameDialog.findViewById(R.id.dialogButtonA).performClick();
        // The same entry button shows the new name without the dialog being reopened.
        assertTrue(study.getText().toString().contains("Study 2"));
        SavedBoardGame saved = activity.settings.getSavedGames().get(0);
        // The stored title joins category and name with a single backslash, written here as an
        // escaped Java literal.
        assertEquals("Endgames\\Study 2", saved.Title);

        panel.getChildAt(0).performClick();
        actions = (MenuDialog) latest();
        actions.items.get(actions.actions.indexOf(R.string.term_button_export_to_pdn)).performClick();
        // The started activity carries the share intent under EXTRA_INTENT, as a chooser intent
        // does.
        Intent pdn = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", pdn.getType());
        assertEquals(saved.Title, pdn.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(pdn.getStringExtra(Intent.EXTRA_TEXT).contains("[GameType \"25\"]"));

        panel.getChildAt(0).performClick();
        actions = (MenuDialog) latest();
        actions.items.get(actions.actions.indexOf(R.string.term_button_remove)).performClick();
        // Removing the last game of a category also removes the category.
        assertFalse(activity.settings.getSavedGames().contains(saved));
        assertFalse(activity.settings.getCategories().contains("Endgames"));
        // The still-open dialog drops the entry right away.
        assertEquals(null, entry(load, "Study 2"));
    }

    @Test
    public void notificationRunsTheYesActionFromTheYesButton() {
        screen = new MainScreenDriver();
        // A one-element array lets the lambda record the click, since it may only capture
        // effectively final locals.
        boolean[] yes = {false};
        MessageDialog.showNotification(screen.activity, R.string.term_message_are_you_sure, R.string.term_button_yes,
                R.string.term_button_cancel, view -> yes[0] = true, screen.activity.settings, "NotificationKey");
        Dialog dialog = latest();
        dialog.findViewById(R.id.dialogButtonA).performClick();
        assertTrue(yes[0]);
        // The dialog closes after the yes action has run.
        assertFalse(dialog.isShowing());
    }
}
