/*
 * Click handler for the game description dialog's OK button; it only dismisses that dialog.
 */
package app.board.menu;

import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener {

	public final GameDescriptionDialog dialog;

    public CloseDialogClickListener(GameDescriptionDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
