/*
 * Handles two unrelated jobs, depending on the constructor. The no-argument form makes titles,
 * keys and values three parallel lists kept sorted by insertSorted. The three-argument form stores
 * a game, settings and activity for onRenamed. onRenamed stores a renamed game at the front of the
 * saved list and confirms with a toast.
 */
package app.board.menu;

import android.content.Context;
import android.widget.Toast;

import java.io.Serializable;
import java.util.ArrayList;

import app.checkers.game.CheckersSettings;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.SavedBoardGame;

public final class GameSaveHandler implements RenameCallback {
    public final Serializable titles;
    public final Object values;
    public final Object keys;

    public GameSaveHandler(SavedBoardGame game, CheckersSettings settings, RChAppActivity activity) {
        keys = activity;
        titles = game;
        values = settings;
    }

    public GameSaveHandler() {
        titles = new ArrayList();
        values = new ArrayList();
        keys = new ArrayList();
    }

    // Keeps the three lists ordered by key, then by value for equal keys.
    public void insertSorted(double value, String title, double weight) {
        ArrayList<Double> weights = (ArrayList<Double>) values;
        ArrayList<Double> keys = (ArrayList<Double>) this.keys;
        ArrayList<String> titles = (ArrayList<String>) this.titles;

        int i;
        // The loop stops at the first entry with a larger key, or an equal key and a larger
        // weight. Inserting value 3 with weight 4 into keys [1,3,3] and weights [0,2,5] stops at
        // index 2. Equal key and weight go after the existing entries.
        for (i = 0; i < titles.size(); i++) {
            double otherKey = keys.get(i);
            double otherWeight = weights.get(i);
            if (value < otherKey) {
                break;
            }

            if (otherKey == value && weight < otherWeight) {
                break;
            }
        }

        // All three lists get their item at the same index, so they stay parallel.
        titles.add(i, title);
        keys.add(i, value);
        weights.add(i, weight);
    }

    @Override
    public void onRenamed(String title, String category) {
        BoardGame boardGame = (BoardGame) values;
        SavedBoardGame game = (SavedBoardGame) titles;

        // The game is added only if setTitle succeeds, and then no toast is shown on failure.
        if (com.google.android.gms.common.api.internal.GameTitle.setTitle(game, category, title)) {
            boardGame.addCategory(category);
            // The new game goes to the front of the saved list before it is indexed and saved.
            boardGame.getSavedGames().add(0, game);
            boardGame.indexGame(game);

            boardGame.saveGames();

            // keys holds the activity passed to the constructor and serves as the toast context.
            Toast.makeText(((Context) keys), R.string.term_toast_game_stored, Toast.LENGTH_LONG).show();
        }
    }
}
