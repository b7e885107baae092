/*
 * Runs on the Timer's thread and only posts to runOnUiThread; callback is read once, so the null
 * check and the post see the same value.
 */
package common;

import java.util.TimerTask;

/**
 * One tick of a PeriodicRunner: its callback runs on the UI thread.
 */
public final class PeriodicTask extends TimerTask {
    public final PeriodicRunner runner;

    public PeriodicTask(PeriodicRunner runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        Runnable callback = runner.callback;
        if (runner.running && callback != null && runner.activity != null) {
            runner.activity.runOnUiThread(callback);
        }
    }
}
