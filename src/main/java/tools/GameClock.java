/*
 * Tracks one side's time on the uptime clock. used holds time from finished runs, startedAt marks
 * the current run, and update derives remaining from limit minus both. remaining changes only in
 * update, start, pause and reset, so a reader calls update first.
 */
package tools;

import android.os.SystemClock;

import common.TimeSpan;

/**
 * One side's game clock: the time allowed (limit, which grows by the increment) and the time left.
 */
public final class GameClock {
    public final TimeSpan limit = new TimeSpan(0);
    public final TimeSpan remaining = new TimeSpan(0);
    public boolean paused = true;
    /**
     * Time used before the current run.
     */
    public long used;
    public long startedAt;

    /**
     * Sets the clock to the given seconds, paused.
     */
    public final void reset(int seconds) {
        // The long multiplier keeps large second counts from overflowing int; for example, 300 s
        // gives 300000 ms.
        limit.millis = seconds * 1000L;
        remaining.millis = limit.millis;
        used = 0;
        paused = true;
    }

    /**
     * Runs the clock on from the given time left.
     */
    public final void start(long remainingMillis) {
        // used is derived from the time left: a limit of 300000 with 120000 left gives used
        // 180000.
        used = limit.millis - remainingMillis;
        startedAt = SystemClock.uptimeMillis();
        paused = false;
        update();
    }

    public final void pause() {
        if (!paused) {
            // Only a running clock adds its elapsed run, so a second pause counts nothing twice.
            used += SystemClock.uptimeMillis() - startedAt;
            paused = true;
        }
        update();
    }

    /**
     * Recomputes the time left; it never goes below zero.
     */
    public final void update() {
        long spent = used + (paused ? 0 : SystemClock.uptimeMillis() - startedAt);
        remaining.millis = Math.max(0, limit.millis - spent);
    }
}
