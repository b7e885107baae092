/*
 * Opens the compose screen for a saved game from the load dialog. It puts the game into the shared
 * AppState instance, starts ComposeBoardActivity and then dismisses the dialog.
 */
package app.board.menu;

import android.content.Intent;
import android.view.View;

import common.AppState;
import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.ComposeBoardActivity;
import elmelio.ui.games.SavedBoardGame;

public final class ComposeGameClickListener implements View.OnClickListener {
    public final SavedBoardGame game;
    public final LoadGameDialog fd;
    public final RChAppActivity activity;

    public ComposeGameClickListener(SavedBoardGame game, RChAppActivity activity, LoadGameDialog fd) {
        this.game = game;
        this.activity = activity;
        this.fd = fd;
    }

    @Override
    public void onClick(View view) {
        // The Intent carries no extras, so the game reaches the new screen only through this
        // shared state. The state is therefore set before startActivity.
        AppState.instance.setGameToCompose(game);

        activity.startActivity(new Intent(activity, ComposeBoardActivity.class));

        fd.dismiss();
    }
}
