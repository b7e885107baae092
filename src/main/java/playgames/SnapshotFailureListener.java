/*
 * Logs the failure message under the Snapshot tag and closes the current waiting dialog.
 */
package playgames;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

import app.board.menu.WaitingDialog;

/**
 * The cloud save could not be opened: the local record stays as it is.
 */
public final class SnapshotFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        Log.w("Snapshot", "Cloud save not opened: " + e.getMessage());
        WaitingDialog.dismissCurrent();
    }
}
