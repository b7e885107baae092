/*
 * Opens the review screen for one saved game when clicked. It stores the game on the shared
 * BoardGame as lastGame, starts BoardGameReviewActivity from the activity, and then dismisses the
 * load dialog the choice was made in.
 */
package app.board.menu;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.BoardGameReviewActivity;
import elmelio.ui.games.SavedBoardGame;

public final class AnalyseGameClickListener implements View.OnClickListener {

	public final BoardGame gameController;

	public final SavedBoardGame savedGame;

	public final RChAppActivity activity;

	public final LoadGameDialog dialogHolder;

	public AnalyseGameClickListener(
		BoardGame savedBoardGame,
		SavedBoardGame boardGameUi,
		RChAppActivity handler,
		LoadGameDialog dialog
	) {
		this.gameController = savedBoardGame;
		this.savedGame = boardGameUi;
		this.activity = handler;
		this.dialogHolder = dialog;
	}

	@Override
	public final void onClick(View view) {
		// This is set before startActivity, so the chosen game is already in place when the review
		// activity is launched.
		this.gameController.lastGame = this.savedGame;
		Context context = this.activity;
		context.startActivity(new Intent(context, BoardGameReviewActivity.class));
		this.dialogHolder.dismiss();
	}
}
