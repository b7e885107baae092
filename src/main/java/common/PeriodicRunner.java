/*
 * Holds the state that a PeriodicTask reads on each Timer tick. stop clears running, which
 * PeriodicTask checks before posting, then cancels the timer and nulls it so that a second stop
 * skips the cancel.
 */
package common;

import java.util.Timer;

import elmelio.checkers.RChAppActivity;

/**
 * Runs callback on the activity's UI thread every interval ms, from a java.util.Timer that
 * RChAppActivity starts with a PeriodicTask.
 */
public final class PeriodicRunner {
    public RChAppActivity activity;
    public Object target;
    public long interval;
    public Runnable callback;
    public boolean running;
    public Timer timer;

    public final void stop() {
        running = false;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
