/*
 * Carries out the action picked from a saved game's popup menu. onMenuItemClick compares itemId
 * with string resource ids and runs one branch: play, analyse, rename, compose from the position,
 * PDN export, PGN export or remove. An id that matches none of them does nothing, and position is
 * not read. Play, analyse and compose dismiss the dialog; rename, both exports and remove leave it
 * open. Play goes through parentCallback.handler.owner.gameController, while every other branch
 * uses the gameController field.
 */
package app.board.menu;

import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import common.AppState;
import com.google.android.gms.common.api.internal.StringUtils;
import com.google.android.gms.common.api.internal.GameTitle;
import app.checkers.game.GameFragment;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.checkers.MenuClickHandler;
import elmelio.checkers.GameLoadCallback;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.BoardGameReviewActivity;
import elmelio.ui.games.ComposeBoardActivity;
import elmelio.ui.games.PdnRecord;
import elmelio.ui.games.SavedBoardGame;
import elmelio.ui.games.SavedPosition;
import menu.MenuItemListener;
import text.StringParts;
import app.ui.BaseDialog;

public final class SavedGameActionCallback implements MenuItemListener {

	public final GameLoadCallback parentCallback;

	public final SavedBoardGame savedGame;

	public final LoadGameDialog dialog;

	public final BoardGame gameController;

	public final RChAppActivity activity;

	/**
	 * Passed to GameEntryHandler when renaming.
	 */
	public final Button button;

	public final List games;

	/**
	 * parentLayout and itemLayout are the list and the card that remove takes out of it.
	 */
	public final LinearLayout parentLayout;

	public final LinearLayout itemLayout;

	public SavedGameActionCallback(
			GameLoadCallback parentCallback,
			SavedBoardGame savedGame,
			LoadGameDialog dialog,
			BoardGame gameController,
			RChAppActivity activity,
			Button button,
			List games,
			LinearLayout parentLayout,
			LinearLayout itemLayout
	) {
		this.parentCallback = parentCallback;
		this.savedGame = savedGame;
		this.dialog = dialog;
		this.gameController = gameController;
		this.activity = activity;
		this.button = button;
		this.games = games;
		this.parentLayout = parentLayout;
		this.itemLayout = itemLayout;
	}

	@Override
	public final void onMenuItemClick(int position, int itemId) {
		if (itemId == R.string.term_button_play) {
			MenuClickHandler handler = this.parentCallback.handler;
			// If loading throws, an error dialog is shown on handler.host and the stack trace is
			// printed. The dialog is dismissed whether loading succeeds or fails.
			try {
				handler.owner.gameController.loadGame(savedGame);
			} catch (Exception exception) {
				BaseDialog.showMessage(handler.host, R.string.term_error_header, R.string.term_error_message_imposible_load_game, R.string.term_button_cancel);
				exception.printStackTrace();
			}

			dialog.dismiss();
		} else {
			BoardGame game = this.gameController;
			if (itemId == R.string.term_button_analyse) {
				// Handed over through lastGame, set before the review activity is started.
				game.lastGame = savedGame;
				activity.startActivity(new Intent(activity, BoardGameReviewActivity.class));
				dialog.dismiss();
			} else if (itemId == R.string.term_button_rename) {
				List<String> titles = game.getGameTitles();
				// The stored title is split into name and category by GameTitle. The list of
				// existing titles goes to the rename dialog along with the two handlers.
				RenameDialog.showRenameDialog(activity, GameTitle.nameOf(savedGame.Title), GameTitle.categoryOf(savedGame.Title), titles, new GameEntryHandler(savedGame, game, this.button), new GameBoardHandler(game));
			} else if (itemId == R.string.term_menu_my_game_position) {
				// The game is handed to the compose screen through the AppState singleton before
				// the activity starts.
				AppState.instance.setGameToCompose(savedGame);
				activity.startActivity(new Intent(activity, ComposeBoardActivity.class));
				dialog.dismiss();
			} else {
				String empty = "";
				if (itemId == R.string.term_button_export_to_pdn) {
					// Both exports rebuild the game through restoreGame to get its position key
					// and move history.
					GameFragment restored = game.restoreGame(savedGame);
					String white;
					// The colours follow MyColorIsWhite. When it is true, white is the profile
					// name and black is OpponentName; when it is false they swap, so the opponent
					// plays white.
					if (savedGame.MyColorIsWhite) {
						white = game.getProfile().name;
					} else {
						white = savedGame.OpponentName;
					}

					String black;
					if (!savedGame.MyColorIsWhite) {
						black = game.getProfile().name;
					} else {
						black = savedGame.OpponentName;
					}

					String fen = restored.getPositionKey();
					// Every placeholder set here is replaced below before toString is called.
					PdnRecord record = new PdnRecord();
					record.site = "?";
					record.date = "????.??.??";
					record.white = "?";
					record.black = "?";
					record.result = "*";
					record.gameType = "";
					record.fen = "";
					record.moves = "";
					record.event = savedGame.Title;
					StringBuilder site = new StringBuilder();
					// Site becomes "pub:" followed by the app's package name.
					site.append("pub:");
					site.append(activity.getPackageName());
					record.site = site.toString();
					long created = savedGame.Created;
					Date date = new Date(created);
					// Uses the creation time in milliseconds, formatted as year.month.day in the
					// device's default time zone.
					record.date = new SimpleDateFormat("yyyy.MM.dd").format(date);
					record.white = white;
					record.black = black;
					// The game type is always "25" and the result is always "*".
					record.gameType = "25";
					record.result = "*";
					// Saved positions have white, black and result set to null rather than player
					// names and "*".
					if (savedGame instanceof SavedPosition) {
						record.white = null;
						record.black = null;
						record.result = null;
					}

					record.fen = fen;
					record.moves = GameFragment.toNotation(restored.history);
					String text = record.toString();
					// The PDN text is handed over together with the game title.
					LoadGameDialog.exportPdn(activity, savedGame.Title, text);
				} else if (itemId == R.string.term_button_export_to_pgn) {
					GameFragment restored = game.restoreGame(savedGame);
					String white;
					if (savedGame.MyColorIsWhite) {
						white = game.getProfile().name;
					} else {
						white = savedGame.OpponentName;
					}

					String black;
					if (!savedGame.MyColorIsWhite) {
						black = game.getProfile().name;
					} else {
						black = savedGame.OpponentName;
					}

					String fen = restored.getPositionKey();
					// The PGN header is built by hand as tag lines, starting with a Site tag that
					// includes the package name.
					StringBuilder builder = StringParts.builderOf("[Site \"",
							"Chess online by Example Studio (https://play.google.com/store/apps/details?id="
							+ activity.getPackageName() + ")", "\"]\n");
					// The Event tag is written only when the title is not empty according to
					// StringUtils.isEmpty.
					builder.append(!StringUtils.isEmpty(savedGame.Title)
							? "[Event \"" + savedGame.Title + "\"]\n" : empty);
					builder.append("[Date \"");
					long created = savedGame.Created;
					Date date = new Date(created);
					builder.append(new SimpleDateFormat("yyyy.MM.dd").format(date));
					builder.append("\"]\n[White \"");
					builder.append(white);
					// Result is always "*", and FEN takes the restored game's position key. The
					// move notation follows right after the closing header line.
					StringParts.appendAll(builder, "\"]\n[Black \"", black, "\"]\n[Result \"*\"]\n[FEN \"", fen);
					String text = builder.append("\"]\n").append(GameFragment.toNotation(restored.history)).toString();
					// PGN text is exported through the same exportPdn call as PDN.
					LoadGameDialog.exportPdn(activity, savedGame.Title, text);
				} else if (itemId == R.string.term_button_remove) {
					// The game is removed from the controller and its card from the list, and then
					// saveGames writes the remaining set.
					game.removeGame(savedGame);
					this.parentLayout.removeView(this.itemLayout);
					game.saveGames();
				}
			}
		}

	}
}
