/*
 * Runs when the cloud save task finishes, after success or failure alike, and closes the current
 * waiting dialog.
 */
package playgames;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.board.menu.WaitingDialog;

/**
 * The cloud save step is over: the waiting dialog goes.
 */
public final class SnapshotCompleteListener implements OnCompleteListener<Object> {
    @Override
    public final void onComplete(Task<Object> task) {
        WaitingDialog.dismissCurrent();
    }
}
