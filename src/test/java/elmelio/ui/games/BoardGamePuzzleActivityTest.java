/*
 * Opens the first level-1 puzzle from the main menu's solve-composition levels and drives
 * BoardGamePuzzleActivity with taps on the board. The tests cover solving, moving to the next and
 * previous puzzle, counting time spent, a wrong move, starring and bug reports. Results are read
 * back through AppState.instance and its preferences, which the puzzle screen updates as the user
 * plays. Each test builds its own main screen, so every puzzle screen starts from level one.
 */
package elmelio.ui.games;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.bridge.AnimatedBoardBase;
import app.model.PlayerInfo;
import app.model.Position;
import common.AppState;
import elmelio.checkers.MainScreenDriver;
import elmelio.checkers.R;
import menu.MenuDialog;
import serialization.JsonHelper;

/**
 * The puzzle screen, opened from the main menu's "solve composition" levels.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardGamePuzzleActivityTest {

    /** Main menu, "solve composition", level I: the first level-1 puzzle opens. */
    private static BoardGamePuzzleActivity openLevelOne() {
        return openLevelOneScreen().get();
    }

    /**
     * Returns the controller instead of the activity so that a test can drive the puzzle screen's
     * lifecycle itself. The first item of the levels menu is level I, and its click starts the
     * puzzle activity, built here from the captured intent.
     */
    private static ActivityController<BoardGamePuzzleActivity> openLevelOneScreen() {
        MainScreenDriver screen = new MainScreenDriver();
        screen.activity.btnMenu_Click(null);
        screen.settle();
        MenuDialog menu = (MenuDialog) ShadowDialog.getLatestDialog();
        menu.items.get(menu.actions.indexOf(R.string.term_menu_solve_composition)).performClick();
        screen.settle();
        MenuDialog levels = (MenuDialog) ShadowDialog.getLatestDialog();
        levels.items.get(0).performClick();
        Intent started = shadowOf(screen.activity).getNextStartedActivity();
        return Robolectric.buildActivity(BoardGamePuzzleActivity.class, started).setup();
    }

    /**
     * Taps the centre of a square with a down event and an up event at the same time, then idles
     * the main looper so the move and any dialog it triggers are processed. For example, with a
     * cell size of 40 the tap lands 20 pixels right of and below the cell's corner.
     */
    private static void tap(BoardGamePuzzleActivity puzzle, String square) {
        Position p = Position.parse(square);
        AnimatedBoardBase view = puzzle.boardView;
        float x = view.getCellX(p.col) + view.getCellSize() / 2f;
        float y = view.getCellY(p.row) + view.getCellSize() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void solutionSolvesThePuzzleAndNextOpensTheFollowingOne() throws Exception {
        BoardGamePuzzleActivity puzzle = openLevelOne();
        assertEquals(1001, puzzle.currentPuzzle.puzzleId);
        // The score is read before solving, so the check is on the gain rather than on an absolute
        // value.
        float score = AppState.instance.getPlayerInfo().puzzlesScore;

        // 1001: d2-e3; f2-d4; c3-e5-g7 (the user plays both sides).
        for (String square : new String[] {"d2", "e3", "f2", "d4", "c3", "e5", "g7"})
            tap(puzzle, square);

        assertTrue(puzzle.currentPuzzle.solved);
        // Solving adds exactly the puzzle's difficulty to the score; a delta of 0 demands an exact
        // float match.
        assertEquals(score + puzzle.currentPuzzle.difficulty, AppState.instance.getPlayerInfo().puzzlesScore, 0);
        // The points are stored, so a restart keeps them.
        PlayerInfo stored = (PlayerInfo) JsonHelper.parse(AppState.instance.prefs.getString("PlayerInfoKey", ""));
        assertEquals(score + puzzle.currentPuzzle.difficulty, stored.puzzlesScore, 0);
        assertTrue(AppState.instance.getSolvedPuzzles().contains("1001"));
        // PuzzleSession's own result: points, no puzzle rating.
        assertFalse(AppState.instance.prefs.contains("PuzleEloKey"));

        // The congratulations offer the next puzzle, since one exists.
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(MainScreenDriver.text(offer).contains(puzzle.getString(R.string.term_composition_you_solve_problem)));
        // Button B of the congratulations dialog moves on to the next puzzle, 1002.
        offer.findViewById(R.id.dialogButtonB).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1002, puzzle.currentPuzzle.puzzleId);

        puzzle.onClickPrevious(null);
        assertEquals(1001, puzzle.currentPuzzle.puzzleId);
    }

    @Test
    public void timeOnThePuzzleScreenAddsUpForTheDay() throws Exception {
        ActivityController<BoardGamePuzzleActivity> screen = openLevelOneScreen();
        // The 20 ms sleep spends real time on the screen before pause records it, so the stored
        // total must be at least that.
        Thread.sleep(20);
        screen.pause();

        long spent = AppState.instance.prefs.getLong("PuzzleSpentTimeKey", 0);
        assertTrue(spent >= 20);
        // The stored value and the in-memory total for the day must agree.
        assertEquals(spent, AppState.instance.getSpentTime().millis);
    }

    @Test
    public void wrongMoveOffersARestart() {
        BoardGamePuzzleActivity puzzle = openLevelOne();

        String start = BoardGameDebutActivityTest.shown(puzzle.boardView);
        // c3-d4 is not the solution's first move, so it triggers the wrong-move dialog.
        tap(puzzle, "c3");
        tap(puzzle, "d4");

        // The "wrong move" dialog, with the puzzle not counted as failed; Refresh restarts it.
        assertFalse(puzzle.currentPuzzle.failed);
        Dialog wrong = ShadowDialog.getLatestDialog();
        assertTrue(MainScreenDriver.text(wrong).contains(puzzle.getString(R.string.term_composition_incorrect_move)));
        // Button A restarts the puzzle, so the occupied squares match the starting ones again.
        wrong.findViewById(R.id.dialogButtonA).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(start, BoardGameDebutActivityTest.shown(puzzle.boardView));
    }

    @Test
    public void starIsStoredAndAFaultIsReportedByMail() throws Exception {
        BoardGamePuzzleActivity puzzle = openLevelOne();

        puzzle.onClickStar(null);
        String stored = AppState.instance.prefs.getString("StarredPuzzlesKey", "");
        // contains(1001) boxes an Integer, so the parsed list must hold the id as an Integer for
        // this to pass.
        assertTrue(((List) JsonHelper.parse(stored)).contains(1001));

        // The screen's menu offers the report.
        puzzle.onClickMenu(puzzle.boardView);
        MenuDialog menu = (MenuDialog) ShadowDialog.getLatestDialog();
        assertTrue(menu.isShowing());
        menu.items.get(menu.actions.indexOf(R.string.term_button_report_bug)).performClick();
        // The report is sent through a chooser, and the mail intent is carried in its
        // EXTRA_INTENT.
        Intent chooser = shadowOf(puzzle).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("text/plain", mail.getType());
        // The mail body must name the puzzle by its sequence number after a '#'.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("#" + puzzle.currentPuzzle.sequenceNumber));
    }
}
