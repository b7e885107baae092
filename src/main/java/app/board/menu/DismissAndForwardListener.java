/*
 * Click listener that dismisses its dialog and then passes the same click on to the wrapped
 * listener.
 */
package app.board.menu;

import android.view.View;

public final class DismissAndForwardListener implements android.view.View.OnClickListener {
    public final android.view.View.OnClickListener forwardListener;
    public final MessageDialog dialog;

    public DismissAndForwardListener(MessageDialog mod, android.view.View.OnClickListener onClickListener) {
        this.dialog = mod;
        this.forwardListener = onClickListener;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the forwarded handler runs.
        dialog.dismiss();
        forwardListener.onClick(v);
    }
}
