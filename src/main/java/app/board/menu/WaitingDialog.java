/*
 * Animated waiting dialog with one current instance tracked in a static field. showWaiting shows a
 * new dialog and dismisses any older one. dismissCurrent and the dismiss and OK listeners close
 * the dialog and clear that field.
 */
package app.board.menu;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import elmelio.checkers.R;

public final class WaitingDialog extends app.ui.BaseDialog {

    /**
     * The waiting dialog most recently shown, or null once it is closed.
     */
    public static WaitingDialog current;

    public WaitingDialog(Context context) {
        super(context, R.layout.waiting_dialog, R.drawable.message_box);
    }

    public static void dismissCurrent() {
        try {
            // A dialog that exists but is no longer showing stays in current.
            if (current != null && current.isShowing()) {
                current.dismiss();
                current = null;
            }
        } catch (Exception ex) {
            // Errors while dismissing are printed and swallowed, so the caller goes on.
            ex.printStackTrace();
        }
    }

    public static void showWaiting(Context context) {
        WaitingDialog dialog = new WaitingDialog(context);
        app.ui.BaseDialog.showDialog(context, dialog);

        ImageView image = (ImageView) dialog.findViewById(R.id.customProgress);
        // The cast below needs this background to be an AnimationDrawable; start() then runs its
        // frames.
        image.setBackgroundResource(R.drawable.progress);
        Drawable background = image.getBackground();
        AnimationDrawable frames = (AnimationDrawable) background;
        frames.start();

        // The older dialog is dismissed only after the new one is shown.
        if (current != null) {
            current.dismiss();
        }
        current = dialog;
    }
}
