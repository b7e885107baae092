/*
 * The data is ignored, and once the activity is finishing a late callback does nothing, so the
 * controls of a closing screen are left alone.
 */
package dialogs;

import common.DialogCallback;

import elmelio.checkers.RChAppActivity;

/**
 * Refreshes the main screen's buttons.
 */
public final class ControlsRefresher implements DialogCallback {
    public final RChAppActivity activity;

    public ControlsRefresher(RChAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data) {
        if (!activity.isFinishing()) {
            activity.updateControls();
        }
    }
}
