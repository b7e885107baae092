/*
 * Opens the settings dialog on the running main screen, moves the difficulty bar and confirms with
 * OK. It then checks the stored preference, the running engine's level and the confirmation toast.
 */
package elmelio.ui.games;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import elmelio.checkers.MainScreenDriver;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;

/**
 * The settings dialog's difficulty bar: a level set there is stored and, after OK, played by the
 * running computer opponent.
 */
@RunWith(RobolectricTestRunner.class)
public class DifficultyListenerTest {

    @Test
    public void levelSetInTheDialogReachesTheRunningEngine() {
        MainScreenDriver screen = new MainScreenDriver();
        RChAppActivity activity = screen.activity;

        activity.btnSettings_Click(null);
        SettingsDialog dialog = (SettingsDialog) ShadowDialog.getLatestDialog();
        ((SeekBar) dialog.findViewById(R.id.difficultySeekBar)).setProgress(6);
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        screen.settle();

        // The bar counts from zero and levels count from one, so progress 6 is stored as level 7.
        assertEquals(7, MainScreenDriver.prefs().getInt("LevelKey", 0));
        // The running engine takes the new level at once, without a new game being started.
        assertEquals(7, activity.gameController.engine.level);
        assertEquals(activity.getString(R.string.term_toast_difficulty_changed), ShadowToast.getTextOfLatestToast());
    }
}
