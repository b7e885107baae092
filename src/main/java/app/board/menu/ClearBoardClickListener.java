/*
 * Deletes every saved game when clicked. It then closes the load dialog and shows a new one with
 * the same activity, game and callback, so the list is rebuilt over the now-empty data.
 */
package app.board.menu;

import android.view.View;

import elmelio.checkers.GameLoadCallback;
import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.BoardGame;

public final class ClearBoardClickListener implements View.OnClickListener {

	public final LoadGameDialog dialog;

	public final GameLoadCallback callback;

	public final RChAppActivity activity;

	public final BoardGame game;

	public ClearBoardClickListener(LoadGameDialog dialog, GameLoadCallback callback, RChAppActivity activity, BoardGame game) {
		this.game = game;
		this.dialog = dialog;
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void onClick(View view) {
		game.getSavedGames().clear();
		game.gamesByCategory.clear();
		// This runs after both the saved-game list and the category map are emptied, so the state
		// written out is the empty one.
		game.saveGames();
		game.getGameTitles().clear();
		game.setActiveGame(null);
		game.persistState();
		// The old dialog is dismissed before the new one is shown, so only one load dialog is on
		// screen.
		dialog.dismiss();
		LoadGameDialog.showLoadDialog(activity, activity, game, this.callback);
	}
}
