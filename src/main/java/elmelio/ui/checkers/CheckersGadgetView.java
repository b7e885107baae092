/*
 * A custom View that splits its width into two halves, white on the left and black on the right.
 * Each half shows a piece circle, a count of men and kings and, once clocks are set up, the time
 * left; the half to move gets an outline, and text runs along the bottom. setClock starts the
 * clocks, and a Ticker posted on the view's own queue calls refreshClocks every second. A clock at
 * zero goes through stopClock and then onTimeout. All drawing shares one Paint, so each step sets
 * its own style, color and alignment.
 */
package elmelio.ui.checkers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ai.ColorPlayer;

import common.DialogCallback;
import common.ResumeCallback;

import tools.GameClock;

/**
 * The panel under the board: each side's pieces and game clock, the side to move and a line of
 * text (level, opponent or opening).
 */
public class CheckersGadgetView extends View {

    public enum Mode {
        Checkers
    }

    public enum BoardType {
        Checkers
    }

    /**
     * Ticks the clocks once a second while they run.
     */
    public final class Ticker implements Runnable {
        public boolean active;

        /**
         * Callbacks already queued are removed first, so repeated calls keep at most one tick
         * pending.
         */
        public final void setActive(boolean active) {
            this.active = active;
            removeCallbacks(this);
            if (active) {
                postDelayed(this, 1000);
            }
        }

        @Override
        public final void run() {
            if (!active) {
                return;
            }
            refreshClocks();
            invalidate();
            // refreshClocks may have reached stopClock on a time-out, which clears active;
            // checking again here keeps a stopped clock from being rescheduled.
            if (active) {
                postDelayed(this, 1000);
            }
        }
    }

    public Mode mode = Mode.Checkers;
    public BoardType boardType = BoardType.Checkers;
    public int backgroundColor = Color.TRANSPARENT;
    public int fontSize = 12;
    /**
     * Panel size in dp; the compact panel (review screen) draws at compactSize.
     */
    public int size = 80;
    /**
     * When true, onDraw scales the text by compactSize / size, e.g. 60 / 80 = 0.75.
     */
    public boolean compact;
    public int compactSize = 60;
    public int lightColor = Color.WHITE;
    public int darkColor = Color.BLACK;
    public int textColor = Color.WHITE;
    public int borderColor = Color.GRAY;
    public ColorPlayer whitePlayer;
    public ColorPlayer blackPlayer;
    public String text = "";

    public final GameClock whiteClock = new GameClock();
    public final GameClock blackClock = new GameClock();
    public final Ticker ticker = new Ticker();
    /**
     * Within this class only setClock sets clocksEnabled, and stopClock clears only clocksRunning,
     * so a stopped clock still shows its time.
     */
    public boolean clocksEnabled;
    public boolean clocksRunning;
    /**
     * Picks the clock that refreshClocks checks and the half that onDraw outlines.
     */
    public boolean whiteTurn = true;
    public int incrementSeconds;
    /**
     * Receives a Boolean: true when white's clock ran out, false for black.
     */
    public DialogCallback onTimeout;
    public ResumeCallback onResume;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CheckersGadgetView(Context context) {
        super(context);
    }

    public CheckersGadgetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setColors(int fontSize, int lightColor, int darkColor, int textColor, int borderColor) {
        this.fontSize = fontSize;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        invalidate();
    }

    public final void updateLayout() {
        requestLayout();
        invalidate();
    }

    public final void setPlayers(ColorPlayer white, ColorPlayer black) {
        this.whitePlayer = white;
        this.blackPlayer = black;
        postInvalidate();
    }

    public final void setText(String text) {
        this.text = text == null ? "" : text;
        postInvalidate();
    }

    public final String getText() {
        return text;
    }

    public final void setOnTimeoutEvent(DialogCallback callback) {
        this.onTimeout = callback;
    }

    public final void setOnResumeEvent(ResumeCallback callback) {
        this.onResume = callback;
    }

    /**
     * Sets both clocks (seconds left) and the increment, and runs the clock of the side to move.
     */
    public final void setClock(int whiteSeconds, int blackSeconds, int incrementSeconds, boolean whiteMoves) {
        whiteClock.reset(whiteSeconds);
        blackClock.reset(blackSeconds);
        this.incrementSeconds = incrementSeconds;
        this.whiteTurn = whiteMoves;
        clocksEnabled = true;
        clocksRunning = true;
        // Only the side to move has start called, with its own remaining millis as the argument.
        GameClock running = whiteMoves ? whiteClock : blackClock;
        running.start(running.remaining.millis);
        ticker.setActive(true);
        if (onResume != null) {
            onResume.onResume();
        }
        postInvalidate();
    }

    /**
     * Updates the time left; a clock at zero stops both clocks and reports the time-out.
     */
    public final void refreshClocks() {
        whiteClock.update();
        blackClock.update();
        if (clocksRunning && clocksEnabled) {
            GameClock running = whiteTurn ? whiteClock : blackClock;
            // A paused clock never times out; stopClock runs before onTimeout, so the listener
            // sees both clocks paused and the ticker inactive.
            if (!running.paused && running.remaining.millis <= 0) {
                stopClock();
                if (onTimeout != null) {
                    onTimeout.onResult(whiteTurn);
                }
            }
        }
    }

    public final void refreshClock() {
        refreshClocks();
        postInvalidate();
    }

    public final void stopClock() {
        clocksRunning = false;
        whiteClock.pause();
        blackClock.pause();
        ticker.setActive(false);
        postInvalidate();
    }

    /**
     * Whole seconds, truncated: 59999 ms gives 59 here, while formatClock shows 1:00; the result
     * is 0 when the clocks were never set up.
     */
    public final int getClockLeftTimeForWhite() {
        if (!clocksEnabled) {
            return 0;
        }
        whiteClock.update();
        return (int) (whiteClock.remaining.millis / 1000);
    }

    public final int getClockLeftTimeForBlack() {
        if (!clocksEnabled) {
            return 0;
        }
        blackClock.update();
        return (int) (blackClock.remaining.millis / 1000);
    }

    public static String formatClock(long millis) {
        // Rounds up to whole seconds, then writes minutes and zero-padded seconds: 61001 ms gives
        // 62 s and "1:02", 500 ms gives "0:01" and 0 gives "0:00".
        long seconds = (millis + 999) / 1000;
        return (seconds / 60) + ":" + (seconds % 60 < 10 ? "0" : "") + (seconds % 60);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(backgroundColor);
        float density = getResources().getDisplayMetrics().density;
        // The font size is raised to at least 12, then scaled by density, by 1.2 and by the
        // compact ratio; fontSize 12 at density 2 gives 28.8 px, or 21.6 px in compact mode with
        // 60 of 80.
        float textSize = Math.max(fontSize, 12) * density * 1.2f * (compact ? compactSize : size) / size;
        paint.setTextSize(textSize);
        drawSide(canvas, 0, w / 2, h, whitePlayer, whiteClock, lightColor, whiteTurn);
        drawSide(canvas, w / 2, w / 2, h, blackPlayer, blackClock, darkColor, !whiteTurn);
        if (text != null && text.length() > 0) {
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            // The baseline sits 0.3 of the text size above the bottom edge.
            canvas.drawText(text, w / 2f, h - textSize * 0.3f, paint);
        }
    }

    public final void drawSide(Canvas canvas, int left, int width, int height, ColorPlayer player, GameClock clock,
                               int pieceColor, boolean toMove) {
        // Sizes come from the half's smaller side: for a 200 by 120 half the radius is 21.6, the
        // circle centre lands at left + 32.4 and y 45.6, and the count starts at left + 64.8.
        float radius = Math.min(width, height) * 0.18f;
        float cx = left + radius * 1.5f;
        float cy = height * 0.38f;
        if (toMove) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            paint.setColor(borderColor);
            // The outline runs from y 2 down to 0.76 of the height, about twice cy, so it roughly
            // centres on the piece.
            canvas.drawRoundRect(new RectF(left + 2, 2, left + width - 2, height * 0.76f), 8, 8, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(pieceColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);
        paint.setColor(borderColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        float x = cx + radius * 1.5f;
        if (player != null) {
            int kings = player.kings();
            // A baseline a third of the text size below cy centres the line on the circle; 8 men
            // and 2 kings read "8 +2K", and with no kings just "8".
            canvas.drawText(player.men() + (kings > 0 ? " +" + kings + "K" : ""), x, cy + paint.getTextSize() / 3f, paint);
        }
        if (clocksEnabled) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(formatClock(clock.remaining.millis), left + width - 8, cy + paint.getTextSize() / 3f, paint);
        }
    }
}
