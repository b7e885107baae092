/*
 * Counts a turn down in one-second steps on a java.util.Timer thread. startTimeout loads
 * turnTimeout into duration and remaining, then start runs tick every second, taking 1000 off
 * remaining, so remaining is in milliseconds. isExpired is polled from outside, and stop or
 * turnOff end the countdown.
 */
package app.online;

import java.util.Timer;
import java.util.TimerTask;

import app.checkers.game.AchievementSync;
import common.Stopwatch;
import elmelio.checkers.RChAppActivity;

/**
 * The turn timer of an online game. startTimeout fills the turn time and starts the countdown; a
 * move refills it. When it has run out, the periodic poll (board.OnlinePollCallback) lets the
 * session's handleTimeout decide who lost. turnOff stops it for the rest of the game.
 */
public final class GameTimer {
    public boolean running;
    public RChAppActivity activity;
    public Timer timer;
    public TimerTask task;
    public Object listener;
    public Stopwatch stopwatch;
    public AchievementSync session;
    public int turnTimeout;
    public int moveTimeout;
    public long duration;
    public long remaining;

    /** Fills the turn time and starts counting down. */
    public final void startTimeout() {
        duration = turnTimeout;
        remaining = duration;
        start();
    }

    /** (Re)starts the countdown from remaining, one tick a second. */
    public final synchronized void start() {
        // Cancelling first keeps only one timer alive, so a restart never doubles the ticks.
        // remaining is not touched here, so start resumes the countdown rather than refilling it.
        cancel();
        running = true;
        timer = new Timer();
        task = new TimerTask() {
            @Override
            public void run() {
                tick();
            }
        };
        timer.schedule(task, 1000L, 1000L);
    }

    final synchronized void tick() {
        // A tick that fires after stop sees running false and changes nothing.
        if (!running) {
            return;
        }
        if (remaining > 0) {
            remaining -= 1000L;
        }
    }

    /** True while running with no time left. */
    public final synchronized boolean isExpired() {
        // With turnTimeout 30000, remaining reaches 0 after thirty ticks, and this stays true from
        // then until stop clears running.
        return running && remaining <= 0;
    }

    public final synchronized void stop() {
        running = false;
        cancel();
    }

    /** The opponent agreed to play without the timer. */
    public final void turnOff() {
        stop();
        if (session != null) {
            session.timerDisabled = true;
        }
    }

    private void cancel() {
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        task = null;
    }
}
