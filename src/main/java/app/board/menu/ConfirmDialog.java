/*
 * Builds a yes/cancel confirmation on MessageDialog. The static helper sets the header from a
 * string resource id, fills the message, wires the yes button to the caller's listener and gives
 * cancel no listener. It then shows the dialog through BaseDialog.showDialog.
 */
package app.board.menu;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import elmelio.checkers.R;
import app.ui.BaseDialog;

public final class ConfirmDialog extends MessageDialog {
    public static void showConfirmDialog(Context context, int title, View.OnClickListener listener) {
        ConfirmDialog cd = new ConfirmDialog(context);
        TextView header = cd.findViewById(R.id.header);
        header.setText(title);
        TextView dialogLabel = cd.findViewById(R.id.message);
        // The fixed "are you sure" text is followed by a trailing newline.
        dialogLabel.setText(context.getResources().getString(R.string.term_message_are_you_sure) + "\n");

        cd.setButton(R.id.dialogButtonA, R.string.term_button_yes, listener);
        cd.setButton(R.id.dialogButtonB, R.string.term_button_cancel, null);
        BaseDialog.showDialog(context, cd);
    }

    public ConfirmDialog(Context context) {
        super(context);
    }
}
