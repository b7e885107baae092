/*
 * When a waiting dialog is dismissed, it is reported to the callback, dismissed and removed from
 * WaitingDialog.current.
 */
package app.board.menu;

import android.content.DialogInterface;

import app.core.IDialogCallback;

public final class WaitingDialogDismissListener implements DialogInterface.OnDismissListener {
	
	public final IDialogCallback callback;
	public final WaitingDialog dialog;

    public WaitingDialogDismissListener(IDialogCallback callback, WaitingDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    public void onDismiss(DialogInterface iface) {
        // The callback runs before current is cleared.
        callback.onResult(dialog);
        dialog.dismiss();
        WaitingDialog.current = null;
    }
}
