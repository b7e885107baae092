/*
 * Click handler for a rename dialog's cancel button: it dismisses the dialog and reports no name
 * or category.
 */
package app.board.menu;

import android.view.View;

public final class CancelRenameClickListener implements View.OnClickListener {

	public final RenameDialog dialog;

    public CancelRenameClickListener(RenameDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
