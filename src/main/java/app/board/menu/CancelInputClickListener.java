/*
 * Click handler that closes a TextInputDialog without reading its text or calling any callback.
 */
package app.board.menu;

import android.view.View;

public final class CancelInputClickListener implements View.OnClickListener {
	
	public final TextInputDialog dialog;

    public CancelInputClickListener(TextInputDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
    }
}
