/*
 * The data is ignored: every onResult, including a button press through the default
 * onButtonClicked, calls restartGame on the activity given at construction.
 */
package dialogs;

import common.DialogCallback;
import elmelio.checkers.RChAppActivity;

/**
 * Runs after the new-game interstitial was shown, or at once when none was shown: starts the new game.
 */
public final class AdsHasShownListener implements DialogCallback {
    public final RChAppActivity activity;

    public AdsHasShownListener(RChAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        activity.restartGame();
    }
}
