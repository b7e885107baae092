/*
 * Text input dialog built on BaseDialog whose buttons either close it or hand the typed text to a
 * StringCallback.
 */
package app.board.menu;

import android.content.Context;
import android.widget.Button;

import app.util.StringCallback;
import elmelio.checkers.R;

public class TextInputDialog extends app.ui.BaseDialog {

    public TextInputDialog(Context context) {
        super(context, R.layout.text_input_dialog, R.drawable.message_box);
    }

    /**
     * A null callback makes the button only close the dialog; otherwise TextInputOkClickListener
     * reads the field, calls the callback and then dismisses.
     */
    public final void setButton(int buttonId, int labelId, StringCallback callback) {
        Button button = (Button) findViewById(buttonId);
        button.setText(labelId);

        if (callback == null)
            button.setOnClickListener(new CancelInputClickListener(this));
        else
            button.setOnClickListener(new TextInputOkClickListener(this, callback));
    }

    /** Puts text into the input field. */
    public final void setText(String text) {
        ((android.widget.EditText) findViewById(R.id.message)).setText(text);
    }

}
