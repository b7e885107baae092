/*
 * Defers a stored Kotlin Function0: when mode is 0 it goes to DefaultTaskExecutor.a, and for any
 * other mode to UiThreadHandler.a. Each run() call passes it once.
 */
package app.tasks;

import com.yandex.div.histogram.DefaultTaskExecutor;
import com.yandex.div.internal.util.UiThreadHandler;

import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Function0 task;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DefaultTaskExecutor.a(this.task);
                return;
            default:
                UiThreadHandler.a(this.task);
                return;
        }
    }

    public TaskRunnable(int mode, Function0 task) {
        this.mode = mode;
        this.task = task;
    }
}
