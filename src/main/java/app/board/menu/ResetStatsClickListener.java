/*
 * Opens a ConfirmDialog labelled with the stats-reset text and gives it a ClearBoardClickListener.
 * That listener holds the load dialog, the load callback, the activity and the game.
 */
package app.board.menu;

import android.view.View;

import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.checkers.GameLoadCallback;
import elmelio.ui.games.BoardGame;

public final class ResetStatsClickListener implements View.OnClickListener {

	public final LoadGameDialog listView;
	public final BoardGame game;
	public final RChAppActivity activity;
	public final GameLoadCallback item;

    public ResetStatsClickListener(LoadGameDialog listView, GameLoadCallback item, RChAppActivity activity, BoardGame game) {
        this.listView = listView;
        this.game = game;
        this.activity = activity;
        this.item = item;
    }

    public void onClick(View view) {
        // The confirm dialog's context comes from the load dialog, not from the activity field.
        ConfirmDialog.showConfirmDialog(listView.getContext(), R.string.term_button_stats_reset, new ClearBoardClickListener(listView, item, activity, game));
    }
}
