// Stand-in for a myTarget SDK internal (renamed in this tree): the SDK executor; runs tasks on one background thread.
package ad.display;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskRunner {
    public static final Executor executor = Executors.newSingleThreadExecutor();

    private TaskRunner() {
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void submit(Runnable task) {
        executor.execute(task);
    }
}
