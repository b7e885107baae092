/*
 * Schedules callbacks on the main looper, so they always run on the UI thread. The static post
 * calls its callback once, after delayMillis, with null data. An instance repeats instead: set
 * interval and callback, then call start; each run calls back with null and posts itself again,
 * until stop clears started or the activity is finishing.
 */
package common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Runs a callback on the UI thread after a delay, once (post) or every interval (start).
 */
public final class DelayedTask implements Runnable {
    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public long interval;
    public DialogCallback callback;
    public boolean started;

    public DelayedTask(Activity activity) {
        this.activity = activity;
    }

    public static void post(Activity activity, long delayMillis, final DialogCallback callback) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onResult(null);
            }
        }, delayMillis);
    }

    public final void start() {
        started = true;
        handler.postDelayed(this, interval);
    }

    public final void stop() {
        started = false;
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        if (!started || activity.isFinishing()) {
            return;
        }
        callback.onResult(null);
        handler.postDelayed(this, interval);
    }
}
