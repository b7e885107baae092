/*
 * Opens a menu of actions for one saved game and hands the chosen action to
 * SavedGameActionCallback. The items shown depend on the board game's capability flags and on
 * whether the saved game is a network game, so the item count changes from game to game.
 */
package app.board.menu;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.List;

import menu.MenuDialog;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.checkers.GameLoadCallback;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.NetworkSavedGame;
import elmelio.ui.games.SavedBoardGame;

public final class SavedGameMenuClickListener implements View.OnClickListener {
	
	public final RChAppActivity activity;
	public final BoardGame game;
	public final List items;
	public final SavedBoardGame savedGame;
	public final LoadGameDialog dialog;
	public final LinearLayout container;
	public final GameLoadCallback item;
	public final LinearLayout row;
	public final Button button;

    public SavedGameMenuClickListener(RChAppActivity activity, Context context, BoardGame game, List items,
                                      SavedBoardGame savedGame, LoadGameDialog dialog, LinearLayout container, GameLoadCallback item, LinearLayout row, Button button) {
        this.activity = activity;
        this.game = game;
        this.items = items;
        this.savedGame = savedGame;
        this.dialog = dialog;
        this.container = container;
        this.item = item;
        this.row = row;
        this.button = button;
    }

    public void onClick(View view) {
        // Network games get neither a rename entry nor a remove entry.
        final boolean isNetworkGame = savedGame instanceof NetworkSavedGame;

        MenuDialog builder = new MenuDialog(activity);

        // Items are added in a fixed order: analyse, play, rename, position, export, remove. Each
        // one is skipped when its condition fails, so play is the only item always present.
        if (game.canAnalyse)
            builder.addItem(R.string.term_button_analyse, false, false);

        builder.addItem(R.string.term_button_play, false, false);

        if (!isNetworkGame)
            builder.addItem(R.string.term_button_rename, false, false);

        if (game.canShowPosition)
            builder.addItem(R.string.term_menu_my_game_position, false, false);

        if (game.canExportPdn)
            builder.addItem(R.string.term_button_export_to_pdn, false, false);

        if (!isNetworkGame)
            builder.addItem(R.string.term_button_remove, false, false);

        // For a network game that cannot analyse, show position or export, the menu holds only
        // play. The callback is given the saved game together with the list, container, row and
        // button it belongs to.
        builder.open(new SavedGameActionCallback(item, savedGame, dialog, game, activity, button, items, container, row));
    }
}
