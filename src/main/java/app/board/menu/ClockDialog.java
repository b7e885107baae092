/*
 * Dialog for clock settings whose static fields hold the last confirmed minutes and seconds. When
 * ImmersiveMode is enabled, show() applies it to the window while the window is not focusable.
 */
package app.board.menu;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;

import uihelpers.ImmersiveMode;

public final class ClockDialog extends Dialog {

    /**
     * Written by ClockConfirmClickListener and shared by every instance.
     */
    public static int clockMinutes;
    public static int clockSeconds;

    public ClockDialog(Context context) {
        super(context);
    }

    @Override
    public void show() {
        // Without immersive mode the dialog shows normally, with no flag changes.
        if (!ImmersiveMode.enabled) {
            super.show();
            return;
        }

        // Keep the window unfocusable while it is prepared and shown
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Applied to the window before super.show(), while the window is still not focusable.
        ImmersiveMode.apply(getWindow());

        super.show();

        // Set the dialog to focusable again.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
