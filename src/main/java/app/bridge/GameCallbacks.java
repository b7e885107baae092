/*
 * Serves as one callback object for several unrelated callers, keeping a single untyped delegate
 * that each method casts to the type it needs. The dialog result uses an AchievementSync to end a
 * live game, the move and notation methods use a GameEngine, bitmap swapping uses a BoardView, the
 * task continuation uses a Uri, and the two timing callbacks use an AnalyticsLogger. Each
 * constructor prepares the delegate for one of these uses, so only the matching methods may be
 * called on a given instance.
 */
package app.bridge;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.internal.ads.zzfol;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.List;

import analytics.AnalyticsLogger;
import ui.board.SkinnedBoardView;
import clock.AppClock;
import app.ui.BaseDialog;
import uihelpers.SoundPlayer;
import common.AppState;
import common.DialogCallback;
import core.GameState;
import velreza.GameEngine;
import app.checkers.game.AchievementSync;
import app.model.Position;
import elmelio.checkers.R;
import app.online.GameTimer;
import app.tables.CheckersBoard;
import app.tables.MovePath;
import tokens.AppCheckToken;

public class GameCallbacks implements zzfol, DialogCallback, Continuation {
    /**
     * Filled in by the constructors and cast anew in every method; it stays null when the int
     * constructor is used.
     */
    public Object delegate;

    public GameCallbacks(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Ignores its argument and leaves the delegate null.
     */
    public GameCallbacks(int i) {
    }

    /**
     * Builds the GameEngine that findMatchingPair and sendBoardString cast the delegate to.
     */
    public GameCallbacks() {
        GameEngine engine = new GameEngine();
        engine.pieces = new int[46];
        this.delegate = engine;
    }

    /**
     * Wraps the view and its resource id for setBitmapResource.
     */
    public GameCallbacks(SkinnedBoardView boardView, int resourceId) {
        this.delegate = new BoardView(boardView, resourceId);
    }

    @Override // common.DialogCallback
    public void onResult(Object obj) {
        // The argument is never read; the method does nothing unless a game timer exists.
        final AchievementSync achievementSync = (AchievementSync) this.delegate;
        if (achievementSync.gameTimer == null) {
            return;
        }
        Date today = AppClock.getInstance().date;
        // Start of the current day
        long dayStart = new Date(today.getYear(), today.getMonth(), today.getDate()).getTime();
        long now = AppClock.getInstance().date.getTime();
        // Away from the exact start of the day, the timer check applies. With 30000 ms remaining
        // and the clock 15 seconds into its minute, 30 - 15 = 15 > 10, so it returns.
        if (dayStart != now) {
            GameTimer gameTimer = achievementSync.gameTimer;
            if (gameTimer.remaining / 1000 - ((int) ((System.currentTimeMillis() / 1000) % 60)) > 10) {
                return;
            }
        }
        // Nothing happens while the host is inactive.
        if (!achievementSync.host.isActive()) {
            return;
        }
        achievementSync.mainController.board.getClass();
        // Only a live session that has not ended is closed: the lost sound plays first, then the
        // board resets and the game-over dialog opens.
        if (AppState.active && achievementSync.mainController.session.state != GameState.Ended) {
            SoundPlayer soundManager = achievementSync.mainController.sounds;
            soundManager.play(soundManager.load(R.raw.sound_lost));
            achievementSync.resetBoard();
            BaseDialog.show(achievementSync.activity, R.string.term_message_header_game_over, R.string.term_message_connection_failed, R.string.term_button_ok);
        }
    }

    /**
     * Reads the engine snapshot at the given depth, with bytes[0] holding the from coordinates and
     * bytes[1] the to coordinates. It returns the first path in list order that either is a single
     * move with the same endpoints, or starts at from and ends at to, and null for an empty list
     * or no match. With from (2,3) and to (4,5), a single step (2,3)->(4,5) matches, while a jump
     * chain (2,3)->(4,5)->(6,7) does not, since its last target is (6,7).
     */
    public MovePath findMatchingPair(int depth, List<MovePath> list) {
        byte[][] bytes = ((GameEngine) this.delegate).getSnapshot(depth).getBytes();
        byte[] from = bytes[0];
        byte[] to = bytes[1];
        for (MovePath path : list) {
            if (path.moves.size() == 1 && path.first().from.toString().equals(new Position(from[0], from[1]).toString()) && path.first().to.toString().equals(new Position(to[0], to[1]).toString())) {
                return path;
            }
            if (path.first().from.x == from[0] && path.first().from.y == from[1] && path.last().to.x == to[0] && path.last().to.y == to[1]) {
                return path;
            }
        }
        return null;
    }

    /**
     * Writes one character per encoded cell and then the side to move. For example, cells [1,0,10]
     * with white to move give "w.Bw".
     */
    public void sendBoardString(CheckersBoard checkersBoard, boolean whiteToMove) {
        String notation;
        String cells = "";
        for (byte b : checkersBoard.encodeAscending()) {
            if (b == 9) {
                cells += "W";
            } else if (b == 10) {
                cells += "B";
            } else if (b == 1) {
                cells += "w";
            } else if (b == 2) {
                cells += "b";
            } else {
                cells += ".";
            }
        }
        if (whiteToMove) {
            notation = cells + "w";
        } else {
            notation = cells + "b";
        }
        ((GameEngine) this.delegate).setNotation(notation);
    }

    /**
     * A non-positive id or the id already in use changes nothing.
     */
    public void setBitmapResource(int resourceId) {
        BoardView boardView = (BoardView) this.delegate;
        if (resourceId > 0) {
            if (boardView.resourceId != resourceId) {
                boardView.resourceId = resourceId;
                // The old bitmap's size is read before it is replaced, so the relayout keeps the
                // previous dimensions rather than taking the new image's size.
                int width = boardView.bitmap.getWidth();
                int height = boardView.bitmap.getHeight();
                boardView.bitmap = BitmapFactory.decodeResource(boardView.view.getResources(), resourceId);
                boolean suppressed = boardView.suppressed;
                // Forces the suppressed flag on during the relayout and then restores its previous
                // value.
                boardView.suppressed = true;
                boardView.relayout(width, height);
                boardView.suppressed = suppressed;
                return;
            }
            return;
        }
        boardView.getClass();
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        Uri uri = (Uri) this.delegate;
        Uri.Builder buildUpon = uri.buildUpon();
        if (task.isSuccessful()) {
            AppCheckToken appCheckToken = (AppCheckToken) task.getResult();
            if (appCheckToken.getError() != null) {
                Log.w("GenericIdpActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(appCheckToken.getError())));
            }
            buildUpon.fragment("fac=" + appCheckToken.getToken());
        } else {
            String message = String.valueOf(task.getException().getMessage());
            Log.e("GenericIdpActivity", "Unexpected error getting App Check token: ".concat(message));
        }
        return buildUpon.build();
    }

    @Override // com.google.android.gms.internal.ads.zzfol
    public void zza(int i, long startMillis) {
        ((AnalyticsLogger) this.delegate).client.zzd(i, System.currentTimeMillis() - startMillis);
    }

    @Override // com.google.android.gms.internal.ads.zzfol
    public void zzb(int i, long startMillis, String str) {
        ((AnalyticsLogger) this.delegate).client.zze(i, System.currentTimeMillis() - startMillis, str);
    }
}
