/*
 * Serves two roles: a holder whose items list starts null, and a dialog callback. As a callback,
 * onResult ignores its data and asks the activity's game controller for a saved game. Only when
 * one is built does it store the game in the app state and open the composer.
 */
package tasks;

import android.content.Intent;

import java.util.ArrayList;

import common.AppState;
import common.DialogCallback;
import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.ComposeBoardActivity;
import elmelio.ui.games.SavedBoardGame;

/**
 * Two uses: the online session's list of pending items (no-arg form), and the main menu's "my game
 * position" (activity form), which runs after the interstitial: the current game goes to the
 * composer, which then opens.
 */
public final class TaskHolder implements DialogCallback {
    public ArrayList items;
    public final RChAppActivity activity;

    public TaskHolder() {
        this.activity = null;
    }

    public TaskHolder(RChAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object data) {
        // This needs the activity form, because the no-arg constructor leaves activity null.
        SavedBoardGame game = activity.gameController.buildSavedGame();
        if (game != null) {
            AppState.instance.setGameToCompose(game);
            activity.startActivity(new Intent(activity, ComposeBoardActivity.class));
        }
    }
}
