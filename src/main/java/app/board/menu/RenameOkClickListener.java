/*
 * OK handler of the rename dialog: passes the edited name and the static selected category to the
 * rename callback, then closes the dialog.
 */
package app.board.menu;

import android.view.View;
import android.widget.EditText;

import elmelio.checkers.R;

public final class RenameOkClickListener implements View.OnClickListener {
	
	public final RenameDialog dialog;
	public final RenameCallback renameCallback;

    public RenameOkClickListener(RenameDialog dialog, RenameCallback renameCallback) {
        this.dialog = dialog;
        this.renameCallback = renameCallback;
    }

    public void onClick(View view) {
        EditText editText = ((EditText) dialog.findViewById(R.id.message));
        // The text is passed as typed; an empty name is not rejected here.
        String editTextValue = editText.getText().toString();
        // selectedCategory is null when the no-category entry was chosen.
        renameCallback.onRenamed(editTextValue, RenameDialog.selectedCategory);
        dialog.dismiss();
    }
}
