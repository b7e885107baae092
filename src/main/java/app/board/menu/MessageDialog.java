/*
 * Two-button message dialog built on BaseDialog with the double-button layout. setButton labels a
 * button and gives it a DismissClickListener or a DismissAndForwardListener. showMessage fills the
 * header and message and shows the dialog. showNotification does the same with a fixed header and
 * a second button that gets no forwarded listener. It also shows a checkbox whose changes go to
 * DontShowAgainCheckListener.
 */
package app.board.menu;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import app.checkers.game.CheckersSettings;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;

public class MessageDialog extends app.ui.BaseDialog {

    public MessageDialog(Context context) {
        super(context, R.layout.double_button_dialog, R.drawable.message_box);
    }

    /**
     * buttonId must name a Button in this layout, or the cast or setText fails.
     */
    public final void setButton(int buttonId, int labelId, View.OnClickListener listener) {
        Button button = (Button) findViewById(buttonId);
        button.setText(labelId);

        // A null listener gets a DismissClickListener rather than no handler; a non-null one is
        // wrapped with this dialog in DismissAndForwardListener.
        if (listener == null)
            button.setOnClickListener(new DismissClickListener(this));
        else
            button.setOnClickListener(new DismissAndForwardListener(this, listener));
    }

    public static void showMessage(Context context, int headerId, int labelId, int buttonALabelId, int buttonBLabelId, View.OnClickListener listenerA, View.OnClickListener listenerB) {
        MessageDialog dialog = new MessageDialog(context);

        TextView header = (TextView) dialog.findViewById(R.id.header);
        header.setText(headerId);
        TextView message = (TextView) dialog.findViewById(R.id.message);
        // The trailing newline adds an empty line below the message text.
        message.setText(context.getResources().getString(labelId) + "\n");

        dialog.setButton(R.id.dialogButtonA, buttonALabelId, listenerA);
        dialog.setButton(R.id.dialogButtonB, buttonBLabelId, listenerB);
        // Shown through BaseDialog.showDialog with the context, not by calling show() directly.
        app.ui.BaseDialog.showDialog(context, dialog);
    }

    /**
     * Button A, labelled with the "yes" text, gets yesListener; button B ("no") only closes the
     * dialog.
     */
    public static void showNotification(RChAppActivity activity, int messageId, int yesButtonId, int noButtonId, View.OnClickListener yesListener, CheckersSettings settings,
                                        String releaseBoardNotificationMessage) {
        MessageDialog dialog = new MessageDialog(activity);

        TextView header = (TextView) dialog.findViewById(R.id.header);
        header.setText(R.string.term_notification_header);

        TextView message = (TextView) dialog.findViewById(R.id.message);
        message.setText(activity.getResources().getString(messageId) + "\n");

        dialog.setButton(R.id.dialogButtonA, yesButtonId, yesListener);
        dialog.setButton(R.id.dialogButtonB, noButtonId, null);

        CheckBox box = (CheckBox) dialog.findViewById(R.id.boxDontShowAgain);
        box.setText(R.string.term_message_dont_show_again);
        // The box is reset to unchecked and made visible on every call.
        box.setChecked(false);
        box.setVisibility(View.VISIBLE);

        // Attached after setChecked(false), so that reset does not fire the listener.
        box.setOnCheckedChangeListener(new DontShowAgainCheckListener(settings, releaseBoardNotificationMessage));
        app.ui.BaseDialog.showDialog(activity, dialog);
    }
}
