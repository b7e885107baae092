/*
 * Builds one text from the player's online game history and shows it in a dialog with an OK
 * button.
 */
package social;

import android.content.Context;

import java.util.List;

import app.ui.BaseDialog;
import elmelio.checkers.R;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.SavedGameInfo;

/**
 * The player's history of online games, newest first: opponent, rating, result, rating change and
 * when it ended.
 */
public final class HistoryOpener {
    public static void open(Context context, BoardGame settings, boolean fromLobby) {
        List<SavedGameInfo> games = settings.getGameHistory();
        StringBuilder text = new StringBuilder();
        // Walks from the end of the list to its start, so the last stored game is listed first.
        for (int i = games.size() - 1; i >= 0; i--) {
            SavedGameInfo game = games.get(i);
            // The sign of addedWinPoints picks the result: 1 gives win, -1 loss, 0 draw.
            int result = game.addedWinPoints > 0 ? R.string.term_history_win
                    : game.addedWinPoints < 0 ? R.string.term_history_loss : R.string.term_history_draw;
            text.append(context.getString(R.string.term_history_line, game.PlayerName, game.getPlayerELO(),
                    context.getString(result), game.getAddedELO(), game.getEndTime())).append('\n');
        }
        // With no games the dialog shows only the empty-history text.
        if (games.isEmpty()) {
            text.append(context.getString(R.string.term_history_empty));
        }
        BaseDialog.showText(context, context.getString(R.string.term_menu_games_history), text.toString(),
                context.getString(R.string.term_button_ok));
    }
}
