/*
 * Opens the rename dialog for one saved game. It splits the saved title into name and category
 * with GameTitle and takes the category list from the board game. It passes a GameEntryHandler to
 * receive the final name and category, and a GameBoardHandler to receive newly created categories.
 */
package app.board.menu;

import android.view.View;
import android.widget.Button;

import java.util.List;

import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.SavedBoardGame;

public final class RenameGameClickListener implements View.OnClickListener {
	
	public final RChAppActivity activity;
	public final BoardGame game;
	public final SavedBoardGame savedGame;
	public final Button button;

    public RenameGameClickListener(RChAppActivity activity, BoardGame game, SavedBoardGame savedGame, Button button) {
        this.activity = activity;
        this.game = game;
        this.savedGame = savedGame;
        this.button = button;
    }

    public void onClick(View view) {
        // Fetched on each click rather than when the listener is built.
        List<String> listCategories = game.getCategories();

        String gameName = com.google.android.gms.common.api.internal.GameTitle.nameOf(savedGame.Title);
        String categoryName = com.google.android.gms.common.api.internal.GameTitle.categoryOf(savedGame.Title);

        // The rename handler is given the saved game, the board game and the row button.
        GameEntryHandler renameCallback = new GameEntryHandler(savedGame, game, button);
        GameBoardHandler newCategoryCallback = new GameBoardHandler(game);

        RenameDialog.showRenameDialog(activity, gameName, categoryName, listCategories, renameCallback, newCategoryCallback);
    }
}
