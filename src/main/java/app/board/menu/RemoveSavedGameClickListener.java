/*
 * Deletes one saved-game card when clicked. The card layout is detached from its parent list, and
 * then the BoardGame is asked to drop the matching SavedBoardGame.
 */
package app.board.menu;

import android.view.View;
import android.widget.LinearLayout;

import elmelio.ui.games.BoardGame;
import elmelio.ui.games.SavedBoardGame;

public final class RemoveSavedGameClickListener implements View.OnClickListener {

	/**
	 * The list that holds the card; itemLayout is the card taken out of it.
	 */
	public final LinearLayout parentLayout;

	public final LinearLayout itemLayout;

	public final BoardGame gameController;

	public final SavedBoardGame savedGame;

	public RemoveSavedGameClickListener(LinearLayout geGameCardLayout, LinearLayout gameCardLayout, BoardGame savedBoardGame, SavedBoardGame boardGameUi) {
		this.parentLayout = geGameCardLayout;
		this.itemLayout = gameCardLayout;
		this.gameController = savedBoardGame;
		this.savedGame = boardGameUi;
	}

	@Override
	public final void onClick(View view) {
		this.parentLayout.removeView(this.itemLayout);
		this.gameController.removeGame(this.savedGame);
	}
}
