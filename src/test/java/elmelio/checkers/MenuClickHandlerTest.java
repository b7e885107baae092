/*
 * Checks that each item of the main screen's menu opens the right dialog or screen, or changes the
 * right setting, by driving a MainScreenDriver. The shared screen field must be set before either
 * helper runs. openMenu presses the menu button and takes the newest dialog as the menu. pick then
 * finds an item by its string resource in the menu's actions list and clicks the view at the same
 * index in its items list. The test inspects the result afterwards, either as a dialog, as the
 * next started activity or as a stored preference.
 */
package elmelio.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.board.menu.LoadGameDialog;
import app.board.menu.RenameDialog;
import app.ui.BaseDialog;
import elmelio.ui.games.ComposeBoardActivity;
import elmelio.ui.games.DebutDialog;
import gameplay.RulesDialog;
import menu.MenuDialog;

/**
 * The main menu of an offline game: every item opens its dialog or screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuClickHandlerTest {

    private MainScreenDriver screen;

    private MenuDialog openMenu() {
        screen.activity.btnMenu_Click(null);
        screen.settle();
        return (MenuDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the newly shown dialog, or null when the newest dialog is still the menu or is no
     * longer showing. Items that start an activity or only change a setting therefore yield null,
     * and the caller checks their effect another way.
     */
    private Dialog pick(int action) {
        MenuDialog menu = openMenu();
        int index = menu.actions.indexOf(action);
        // actions and items are parallel lists, so a missing action gives -1 and fails here with
        // the item's label instead of throwing on get(-1).
        assertTrue("menu lists " + screen.activity.getString(action), index >= 0);
        menu.items.get(index).performClick();
        screen.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != menu && dialog.isShowing() ? dialog : null;
    }

    @Test
    public void eachOfflineItemOpensItsDialogOrScreen() {
        screen = new MainScreenDriver();

        MenuDialog menu = openMenu();
        // Help is a fixed button in the menu layout, not one of the listed actions, so it is
        // clicked by id.
        menu.findViewById(R.id.btnMenuHelp).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RulesDialog);

        assertTrue(pick(R.string.term_menu_save_game) instanceof RenameDialog);
        assertTrue(pick(R.string.term_menu_load_game) instanceof LoadGameDialog);
        assertTrue(pick(R.string.term_menu_openings) instanceof DebutDialog);
        // Solve composition opens a second MenuDialog, the level list, and that dialog is not the
        // menu instance, so pick returns it.
        assertTrue(pick(R.string.term_menu_solve_composition) instanceof MenuDialog);

        // Statistics use the generic BaseDialog, so the header text is what tells it apart from
        // other dialogs.
        Dialog stats = pick(R.string.term_menu_stats);
        assertTrue(stats instanceof BaseDialog);
        assertEquals(screen.activity.getString(R.string.term_menu_stats), ((TextView) stats.findViewById(R.id.header)).getText().toString());

        // This item starts ComposeBoardActivity instead of showing a dialog, so pick returns null
        // and the started intent is checked.
        pick(R.string.term_menu_my_game_position);
        Intent started = shadowOf(screen.activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ComposeBoardActivity.class.getName(), started.getComponent().getClassName());

        // The true default covers a first run where the key is absent, and swapping must store the
        // opposite value.
        boolean mineWhite = MainScreenDriver.prefs().getBoolean("MyCheckersAreWhites", true);
        pick(R.string.term_button_swap_sides);
        assertEquals(!mineWhite, MainScreenDriver.prefs().getBoolean("MyCheckersAreWhites", true));
    }
}
