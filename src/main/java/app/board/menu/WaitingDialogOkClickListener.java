package app.board.menu;

import android.view.View;

import app.auth.AuthFlow.DialogResultListener;

public final class WaitingDialogOkClickListener implements View.OnClickListener {
	
	public final DialogResultListener callback;
	public final WaitingDialog dialog;

    public WaitingDialogOkClickListener(DialogResultListener callback, WaitingDialog dialog) {
        this.callback = callback;
        this.dialog = dialog;
    }

    /**
     * The callback runs first, then WaitingDialog.current is cleared unconditionally.
     */
    public void onClick(View view) {
        callback.onResult(dialog);
        dialog.dismiss();
        WaitingDialog.current = null;
    }
}
