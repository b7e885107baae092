/*
 * A BaseDialog built from a layout and a background resource that also keeps the opening preview
 * view it is showing.
 */
package elmelio.ui.games;

import android.content.Context;
import android.view.View;

import app.ui.BaseDialog;

/**
 * The openings list: one button per opening; currentView is the one opening preview shown.
 */
public final class DebutDialog extends BaseDialog {
    public View currentView;

    public DebutDialog(Context context, int layoutId, int backgroundId) {
        super(context, layoutId, backgroundId);
    }
}
