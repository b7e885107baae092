/*
 * Click listener that dismisses the dialog it was built with, whatever view was clicked, so any
 * Cancel button can use it.
 */
package elmelio.ui.games;

import android.app.Dialog;
import android.view.View;

/**
 * Closes its dialog.
 */
public final class CancelClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public CancelClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
