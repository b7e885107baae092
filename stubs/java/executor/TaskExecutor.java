// Stand-in for AndroidX Arch's ArchTaskExecutor: keeps the last runnable posted to it.
package executor;

public class TaskExecutor {
    private static final TaskExecutor instance = new TaskExecutor();

    public Runnable posted;

    public static TaskExecutor getInstance() {
        return instance;
    }

    /**
     * Kept, not run on the main thread as in AndroidX.
     */
    public void postToMainThread(Runnable runnable) {
        posted = runnable;
    }
}
