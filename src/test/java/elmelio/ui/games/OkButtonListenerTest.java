/*
 * Checks the skin controls of the settings dialog. Pressing next-skin and then OK stores skin 2
 * and gives the running board view a new skin object and a redraw. After a skin is picked and the
 * dialog is cancelled, the recreated activity draws cell images that match its skin.
 * SkinRepository keeps a static registry, which is reset before each test.
 */
package elmelio.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.bridge.BoardRenderer;
import app.checkers.game.SkinRepository;
import elmelio.checkers.MainScreenDriver;
import elmelio.checkers.R;
import elmelio.checkers.RCheckersBoardView;
import ui.board.BoardSettings;

/**
 * The settings dialog: the next skin, then OK, redraws the running board in that skin.
 */
@RunWith(RobolectricTestRunner.class)
public class OkButtonListenerTest {

    /** The skin registry is static: each test builds it on its own preferences. */
    @Before
    public void newSkinRegistry() {
        // Without this reset, a registry left behind by an earlier test would carry over into this
        // one.
        SkinRepository.skinsRegistry = null;
    }

    @Test
    public void nextSkinAndOkRedrawTheBoard() {
        MainScreenDriver screen = new MainScreenDriver();
        RCheckersBoardView board = screen.activity.boardView;
        BoardSettings before = board.skin;

        screen.activity.btnSettings_Click(null);
        SettingsDialog dialog = (SettingsDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnChangeSkinNext).performClick();
        // The invalidation flag is cleared just before OK, so the final check credits the redraw
        // to OK and not to the next-skin click or the first layout.
        shadowOf(board).clearWasInvalidated();
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        screen.settle();

        assertFalse(dialog.isShowing());
        // ChosenSkin is read with a default of 1, and one press of next moves it to 2.
        assertEquals(2, MainScreenDriver.prefs().getInt("ChosenSkin", 1));
        assertNotSame(before, board.skin);
        // The board holds the very skin instance that the repository now reports as chosen.
        assertSame(SkinRepository.getInstance(screen.activity).getChosenSkin(), board.skin);
        assertTrue(shadowOf(board).wasInvalidated());
    }

    @Test
    public void skinChosenAndDialogClosedShowsItsCellsAfterARestart() {
        MainScreenDriver screen = new MainScreenDriver();
        screen.activity.btnSettings_Click(null);
        SettingsDialog dialog = (SettingsDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnChangeSkinNext).performClick();
        // The dialog is cancelled here rather than confirmed with OK.
        dialog.cancel();

        // recreate() builds a new activity instance, so the board view and the renderer's cell
        // images are set up again from stored state.
        RCheckersBoardView board = screen.controller.recreate().get().boardView;
        assertEquals(board.getSkin().lightCell, BoardRenderer.lightCellImage.resourceId);
        assertEquals(board.getSkin().darkCell, BoardRenderer.darkCellImage.resourceId);
    }
}
