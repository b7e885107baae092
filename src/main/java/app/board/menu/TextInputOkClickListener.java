/*
 * OK handler of a text input dialog: reads the field, passes the text to the callback, then
 * dismisses the dialog.
 */
package app.board.menu;

import android.view.View;
import android.widget.EditText;

import app.util.StringCallback;
import elmelio.checkers.R;

public final class TextInputOkClickListener implements View.OnClickListener {
    
    public final TextInputDialog dialog;
    public final StringCallback callback;

    public TextInputOkClickListener(TextInputDialog dialog, StringCallback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        EditText editText = ((EditText) dialog.findViewById(R.id.message));
        // Empty text is passed on here; NewCategoryCallback, for one, ignores it.
        String editTextValue = editText.getText().toString();
        // The callback runs before dismiss, so an exception thrown in it leaves the dialog open.
        callback.onValue(editTextValue);
        dialog.dismiss();
    }
}
