// Stand-in for AndroidX Arch's ArchTaskExecutor: posts to the main looper.
package executor;

import android.os.Handler;
import android.os.Looper;

public class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void postToMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
