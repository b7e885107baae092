/*
 * Test helper shared by the screen tests. It writes the preferences read at start, builds
 * RChAppActivity through Robolectric, and turns square names into touches on the board view. Every
 * tap ends in settle, which advances the main looper until the controller is not waiting on an AI
 * slot and the board view has no animation or queued move, so callers always read a quiet state.
 * square and text read back the board and a dialog's text for assertions.
 */
package elmelio.checkers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.Position;
import app.tables.AiPlayerSlot;

import core.GameState;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the main screen in tests: a saved position to start from, taps on squares, and waiting
 * until the computer has answered and the board has stopped moving.
 */
public final class MainScreenDriver {
    public final ActivityController<RChAppActivity> controller;
    public final RChAppActivity activity;

    public MainScreenDriver() {
        this(null);
    }

    /** The main screen started by the given intent (null: a plain one). */
    public MainScreenDriver(Intent intent) {
        // setup takes the activity through its start-up lifecycle; settle then lets the computer
        // play if the resumed game has it to move.
        controller = Robolectric.buildActivity(RChAppActivity.class, intent).setup();
        activity = controller.get();
        settle();
    }

    /**
     * Starts the app as the host does: the manifest's launcher activity, for a second; returns the
     * intent that it then sends (null when it sends none).
     */
    public static Intent launch() throws ClassNotFoundException {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the manifest's launch intent, so the helper follows
        // whatever activity is declared there.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity first = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A launcher that finishes within the simulated second is taken to have forwarded, and the
        // intent it started is returned.
        return first.isFinishing() ? shadowOf(first).getNextStartedActivity() : null;
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0);
    }

    /**
     * A saved game the next start resumes: the layout has rank 8 first, "w"/"W" white man/king,
     * "b"/"B" black; the player has white and white moves first.
     */
    public static void savedGame(String layout, boolean againstComputer) {
        // Preferences are mode 0, private to the app. The history string is empty, so the resumed
        // game starts with no moves recorded.
        prefs().edit().putString("SavedGameBoardData", layout)
                .putBoolean("SavedGameIsSinglePlayer", againstComputer)
                .putBoolean("SavedGameMyCheckersAreWhites", true)
                .putBoolean("MyCheckersAreWhites", true)
                .putBoolean("SavedGameBeginWhites", true)
                .putString("ExtentedSavedGameHistory", "").commit();
    }

    public void tap(String square) {
        Position p = Position.parse(square);
        RCheckersBoardView view = activity.boardView;
        // The touch point is the centre of the square: the cell origin plus half the cell size.
        float x = view.getCellX(p.col) + view.getCellSize() / 2f;
        float y = view.getCellY(p.row) + view.getCellSize() / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point and time count as a tap, not a drag.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    public void move(String from, String to) {
        tap(from);
        tap(to);
    }

    /**
     * Runs the UI thread until the computer is not thinking and no move is being animated.
     */
    public void settle() {
        // The deadline is 30 real seconds, and each round advances 300 simulated milliseconds.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            app.checkers.game.GameController gc = activity.gameController;
            // The computer counts as thinking while a started game has an AiPlayerSlot to move.
            boolean thinking = gc != null && gc.session != null && gc.session.state == GameState.Started
                    && gc.session.currentSlot instanceof AiPlayerSlot;
            boolean moving = activity.boardView.animating || !activity.boardView.pendingMoves.isEmpty();
            if (!thinking && !moving) {
                // One more idle period after the quiet state lets tasks posted by the last step
                // run before the caller asserts.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
        // Fails the test instead of looping forever when the game never settles.
        throw new AssertionError("the game did not settle");
    }

    public String square(String name) {
        app.tables.Checker c = activity.gameController.board.squareOf(Position.parse(name)).checker;
        if (c == null) {
            return "_";
        }
        // For example, a white king gives "wK", a black man "bm", and an empty square "_".
        String s = c.king ? "K" : "m";
        return (c.color == app.model.PieceColor.WHITE ? "w" : "b") + s;
    }

    public static String text(Dialog dialog) {
        StringBuilder sb = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    static void collect(View view, StringBuilder sb) {
        // Walks the tree depth-first, appending each TextView's text followed by a newline; a
        // TextView that is also a ViewGroup contributes both its text and its children.
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }
}
