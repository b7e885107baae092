/*
 * Runs the main activity end to end through MainScreenDriver. The checks cover the first start
 * from the splash intent, a new game as black, a side swap from the menu, saving on stop and
 * restoring on the next start, and the statistics dialog. Each test builds its own driver, and
 * state carried between drivers comes only from stored preferences. That is why the save test can
 * stop one activity and read its game back in a second one. The fixed screen qualifiers give every
 * test the same layout size.
 */
package elmelio.checkers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import app.ui.BaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RChAppActivityTest {

    @Test
    public void startGoesThroughTheSplashToTheBoardWithItsPiecesAndThePanel() throws Exception {
        // launch returns the intent the splash screen sends, so the first check proves the splash
        // hands over to the main activity.
        android.content.Intent main = MainScreenDriver.launch();
        assertEquals(RChAppActivity.class.getName(), main.getComponent().getClassName());
        MainScreenDriver screen = new MainScreenDriver(main);
        RChAppActivity activity = screen.activity;
        int figures = 0;
        // Counts non-null cells in the view's figure grid: a starting board has 12 men per side,
        // so 24 in all.
        for (Object[] row : activity.boardView.getFigures()) {
            for (Object figure : row) {
                figures += figure != null ? 1 : 0;
            }
        }
        assertEquals(24, figures);
        assertEquals(View.VISIBLE, activity.gadgetView.getVisibility());
        assertEquals(12, activity.gadgetView.whitePlayer.men());
        assertEquals(12, activity.gadgetView.blackPlayer.men());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnUndo).getVisibility());
    }

    @Test
    public void newGameAsksForASideAndTheComputerOpensForBlack() {
        MainScreenDriver screen = new MainScreenDriver();
        // A move is played first so that New Game has a game in progress to replace.
        screen.move("c3", "d4");
        screen.activity.findViewById(R.id.btnNewGame).performClick();
        screen.settle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof elmelio.ui.games.NewGameDialog);
        // Skin B picks black: the board turns by 180 degrees, the computer makes white's first
        // move, and black is to move with one move in the history.
        dialog.findViewById(R.id.dialogButtonSkinB).performClick();
        screen.settle();
        assertEquals(180f, screen.activity.boardView.getRotation(), 0f);
        assertEquals(1, screen.activity.gameController.session.history.moves.size());
        assertEquals(app.model.PieceColor.BLACK, screen.activity.gameController.session.currentSide);
    }

    @Test
    public void swapSidesFromTheMenuGivesThePlayerTheOtherColour() {
        MainScreenDriver screen = new MainScreenDriver();
        screen.move("c3", "d4");
        // The handler is called directly with the swap action instead of through the menu dialog,
        // with the activity passed in both places.
        new MenuClickHandler(screen.activity, screen.activity).onMenuItemClick(0, R.string.term_button_swap_sides);
        screen.settle();
        assertEquals(180f, screen.activity.boardView.getRotation(), 0f);
        assertEquals(app.model.PieceColor.BLACK, screen.activity.gameController.localPlayer.side);
        // The history grows from the single played move to three moves.
        assertEquals(3, screen.activity.gameController.session.history.moves.size());
    }

    @Test
    public void aGameIsSavedOnStopAndResumedOnTheNextStart() {
        MainScreenDriver first = new MainScreenDriver();
        first.move("c3", "d4");
        String board = first.activity.gameController.board.toNotation();
        assertNotEquals(app.tables.CheckersBoard.defaultLayout, board);
        // Driving the lifecycle to destroy is what stores the game, and it must also leave the
        // periodic runner without a timer.
        first.controller.pause().stop().destroy();
        assertEquals(null, first.activity.session.periodicRunner.timer);

        // A fresh driver reads the stored state: the same notation, a white man on d4 and a
        // two-move history.
        MainScreenDriver second = new MainScreenDriver();
        assertEquals(board, second.activity.gameController.board.toNotation());
        assertEquals("wm", second.square("d4"));
        assertEquals(2, second.activity.gameController.session.history.moves.size());
    }

    @Test
    public void statisticsShowTheRecordedGames() {
        MainScreenDriver screen = new MainScreenDriver();
        screen.activity.btnStats_Click(null);
        // Statistics start empty on a fresh install, so the dialog text reports zero wins.
        assertTrue(MainScreenDriver.text(org.robolectric.shadows.ShadowDialog.getLatestDialog()).contains("Wins: 0"));
    }
}
