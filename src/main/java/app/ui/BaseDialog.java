/*
 * Builds the app's dialogs on android.app.Dialog. The full constructor sets up the window, and the
 * short one loads the message-box layout into it. setContent and setButton fill that layout's
 * header, message and single OK button, and the button's wrapper listener dismisses the box first.
 * Every static helper ends in showDialog(Context, Dialog), which skips showing over a finishing
 * activity. The helpers that take ids all lead to showMessage, and the ones that take texts lead
 * to showText.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import elmelio.checkers.R;

/**
 * Base of the app's dialogs: no title, the given layout as content and the given drawable as the
 * window background. The static helpers show a one-button message box (message_dialog).
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int layoutId, int backgroundId) {
        super(context);
        // This has to come before setContentView, because Android throws if a window feature is
        // requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        getWindow().setBackgroundDrawableResource(backgroundId);
    }

    /**
     * A one-button message box; setContent and setButton fill it.
     */
    public BaseDialog(Context context) {
        this(context, R.layout.message_dialog, R.drawable.message_box);
    }

    public final void setContent(int headerId, int messageId, boolean cancelable) {
        ((TextView) findViewById(R.id.header)).setText(headerId);
        ((TextView) findViewById(R.id.message)).setText(getContext().getString(messageId) + "\n");
        setCancelable(cancelable);
    }

    /**
     * The button always closes the box; a listener given here runs after that.
     */
    public final void setButton(int labelId, View.OnClickListener listener) {
        setButton(getContext().getString(labelId), listener);
    }

    public final void setButton(CharSequence label, final View.OnClickListener listener) {
        // Both overloads end here. The button's listener is replaced on each call, so only the
        // last one set is kept.
        Button button = (Button) findViewById(R.id.dialogButtonOK);
        button.setText(label);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null listener is allowed, and the button then only closes the box.
                if (listener != null)
                    listener.onClick(v);
            }
        });
    }

    /**
     * A dialog is not shown over a finishing activity, which can no longer host a window.
     */
    public static void showDialog(Context context, Dialog dialog) {
        // A context that is not an activity skips the check and is always shown.
        if (context instanceof Activity && ((Activity) context).isFinishing())
            return;
        dialog.show();
    }

    public static void show(Context context, Dialog dialog) {
        showDialog(context, dialog);
    }

    public static void present(Context context, Dialog dialog) {
        showDialog(context, dialog);
    }

    /**
     * True for a finger lifted inside the view's bounds.
     */
    public static boolean isTouchUpInside(View view, MotionEvent event) {
        // Bounds are inclusive, so a release exactly on the edge counts as inside. Down and move
        // events never match.
        return event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= 0 && event.getX() <= view.getWidth()
                && event.getY() >= 0 && event.getY() <= view.getHeight();
    }

    /**
     * One-button message; header, message and button are string resource ids.
     */
    public static void showMessage(Context context, int headerId, int messageId, int buttonId) {
        BaseDialog dialog = new BaseDialog(context);
        // Cancelable is fixed to true here, so the back key can also close the box.
        dialog.setContent(headerId, messageId, true);
        dialog.setButton(buttonId, null);
        showDialog(context, dialog);
    }

    public static void showDialog(Context context, int headerId, int messageId, int buttonId) {
        showMessage(context, headerId, messageId, buttonId);
    }

    public static void show(Context context, int headerId, int messageId, int buttonId) {
        showMessage(context, headerId, messageId, buttonId);
    }

    public static void showResource(Context context, int headerId, int messageId, int buttonId) {
        showMessage(context, headerId, messageId, buttonId);
    }

    /**
     * The same box with texts instead of resource ids.
     */
    public static void showText(Context context, String header, String message, String button) {
        // Unlike showMessage, this leaves the cancelable flag at the Dialog default.
        BaseDialog dialog = new BaseDialog(context);
        ((TextView) dialog.findViewById(R.id.header)).setText(header);
        ((TextView) dialog.findViewById(R.id.message)).setText(message + "\n");
        dialog.setButton(button, null);
        showDialog(context, dialog);
    }

    public static void showTextMessage(Context context, String header, String message, String button) {
        showText(context, header, message, button);
    }
}
