// Stand-in for Play Games v2's binder callback completing a task source: holds it.
package games;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCallback {
    public final TaskCompletionSource source;

    public TaskCallback(TaskCompletionSource source) {
        this.source = source;
    }
}
