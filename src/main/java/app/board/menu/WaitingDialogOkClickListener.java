/*
 * OK handler of a waiting dialog: reports the dialog to the callback, closes it and clears the
 * static current reference.
 */
package app.board.menu;

import android.view.View;

import app.core.IDialogCallback;

public final class WaitingDialogOkClickListener implements View.OnClickListener {
	
	public final IDialogCallback callback;
	public final WaitingDialog dialog;

    public WaitingDialogOkClickListener(IDialogCallback callback, WaitingDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        callback.onResult(dialog);
        dialog.dismiss();
        // Cleared even when this dialog is not the one held in current.
        WaitingDialog.current = null;
    }
}
