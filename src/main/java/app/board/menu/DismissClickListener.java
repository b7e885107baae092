/*
 * Click listener whose only effect is to dismiss the given MessageDialog.
 */
package app.board.menu;

import android.view.View;

public final class DismissClickListener implements android.view.View.OnClickListener {
    public final MessageDialog dialog;

    public DismissClickListener(MessageDialog mod) {
        this.dialog = mod;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
