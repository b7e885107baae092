/*
 * Touch listener that dismisses the FreeAppDialog when a touch is released inside the view.
 */
package app.board.menu;

import android.view.MotionEvent;
import android.view.View;

import app.ui.BaseDialog;

public final class DismissOnTouchListener implements android.view.View.OnTouchListener {
    public final FreeAppDialog fd;

    public DismissOnTouchListener(FreeAppDialog fd) {
        this.fd = fd;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (BaseDialog.isTouchUpInside(v, event)) {
            fd.dismiss();
            // Returning true consumes the touch-up. Any other event returns false, so the view
            // keeps handling it.
            return true;
        }
        return false;
    }
}
