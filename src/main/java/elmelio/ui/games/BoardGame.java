/*
 * Abstract per-game state that keeps saved games, categories, play history, puzzle progress and
 * daily puzzle stats in the inherited prefs store. Lists load lazily from JSON on the first getter
 * call and are cached in fields. Each save method writes back only a cached list that is non-null,
 * so a list must first be fetched and changed through its getter. Saved games are indexed by
 * GameTitle.categoryOf into gamesByCategory on first load, and removeSavedBoardGame keeps that
 * map, the category list and the stored games in step. The daily puzzle figures share one stored
 * date stamp and read as zero once that date is not today.
 */
package elmelio.ui.games;

import clock.AppClock;
import com.google.android.gms.common.api.internal.StringUtils;
import com.google.android.gms.common.api.internal.GameTitle;
import common.AppState;
import common.TimeSpan;
import app.checkers.game.GameFragment;
import app.checkers.game.ReplaySession;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import model.Debut;
import prefs.PrefsWriter;
import puzzles.PuzzleState;
import serialization.JsonHelper;
import text.Joiner;

public abstract class BoardGame extends AppState {
    /**
     * Replay session shared with the openings dialog, which sets its opening and moveIndex.
     */
    public ReplaySession boardState;

    /**
     * NewGameDialog reads these flags to show the online and Bluetooth buttons and attach their
     * listeners.
     */
    public boolean onlineAllowed;
    public boolean bluetoothAllowed;

    public boolean puzzleMode;

    public SavedBoardGame savedGame;
    public SavedBoardGame lastGame;

    public abstract GameFragment createGameController(SavedBoardGame savedBoardGame);

    public abstract List<Debut> getGames();
    public abstract List<PuzzleState> getPuzzles();

    /**
     * Raw list of category names, loaded by getCategories and written by saveCategories.
     */
    public ArrayList categories;

    /**
     * These are static, so the chosen opening and puzzle are shared by every BoardGame instance.
     */
    public static Debut currentDebut;
    public static PuzzleState currentPuzzle;

    public List<SavedGameInfo> gameHistory;

    public SavedBoardGame composedGame;
    public ComposeController composeController;

    public List<String> solvedPuzzles;
    public List<Integer> failedPuzzles;

    /**
     * Cache of saved games that stays null until getSavedBoardGames first loads it.
     */
    public List<SavedBoardGame> savedBoardGames;

    public List<Integer> starredPuzzles;

    /**
     * Maps each category string to its games, newest first, and is filled only through indexGame.
     */
    public HashMap gamesByCategory = new HashMap();

    /**
     * Preference key for the saved-games JSON, which must be set before saved games are loaded or
     * saved.
     */
    public String savedGamesKey;

    public static ArrayList openingsCache;
    public static ArrayList problemsCache;

    public abstract BoardType getBoardType();

    /**
     * Adds the score to today's running total. When the stored date is another day, the daily
     * stats are reset and the score starts the total; otherwise it is added to the stored value,
     * so 1.5 after a stored 3.5 stores 5.0.
     */
    public final void addPuzzleScore(float score) {
        long spentDate = this.prefs.getLong("PuzzleSpentDateKey", 0);
        Date date = new Date(spentDate);
        // Rebuilding the Date from year, month and day drops the time of day, giving local
        // midnight for the comparison.
        date = new Date(date.getYear(), date.getMonth(), date.getDate());
        if (date.getTime() != AppClock.today().value.getTime()) {
            resetDailyPuzzleStats();
            this.prefs.edit().putFloat("PuzzleScoreAddedKey", score).commit();
        } else {
            spentDate = this.prefs.getLong("PuzzleSpentDateKey", 0);
            date = new Date(spentDate);
            date = new Date(date.getYear(), date.getMonth(), date.getDate());

            if (date.getTime() == AppClock.today().value.getTime())
                score += this.prefs.getFloat("PuzzleScoreAddedKey", 0);

            this.prefs.edit().putFloat("PuzzleScoreAddedKey", score).commit();
        }
    }

    /**
     * Groups games by the value GameTitle.categoryOf returns for the title, newest first. Titles giving null are
     * not grouped, and gamesByCategory must be non-null.
     */
    public final void indexGame(SavedBoardGame game) {
        if (GameTitle.categoryOf(game.Title) != null) {
            String category = GameTitle.categoryOf(game.Title);
            if (!this.gamesByCategory.containsKey(category))
                this.gamesByCategory.put(category, new ArrayList<SavedBoardGame>());

            ((List<SavedBoardGame>) this.gamesByCategory.get(category)).add(0, game);
        }
    }

    public final PuzzleState getNextPuzzle() {
        PuzzleState selectedPuzzle = currentPuzzle;

        PuzzleState nextPuzzle = null;
        if (selectedPuzzle != null) {
            // currentPuzzle is static, so it may come from another list; indexOf then returns -1
            // and the first puzzle is chosen.
            int index = getPuzzles().indexOf(selectedPuzzle);
            // Wraps around: with 3 puzzles, index 2 gives puzzle 0. A null currentPuzzle gives
            // null.
            if (index < getPuzzles().size() - 1)
                nextPuzzle = getPuzzles().get(index + 1);
            else
                nextPuzzle = getPuzzles().get(0);
        }

        return nextPuzzle;
    }

    public final TimeSpan getTodaySpentTime() {
        long spentDate = this.prefs.getLong("PuzzleSpentDateKey", 0);
        Date date = new Date(spentDate);
        date = new Date(date.getYear(), date.getMonth(), date.getDate());

        // A stored date other than today, including the default 0 when none was stored, yields
        // zero time.
        if (new AppClock(date.getTime()).value.getTime() == AppClock.today().value.getTime())
            return new TimeSpan(this.prefs.getLong("PuzzleSpentTimeKey", 0));

        return new TimeSpan(0);
    }

    public final List<SavedBoardGame> getSavedBoardGames() {
        if (this.savedBoardGames == null) {
            this.savedBoardGames = new ArrayList<>();
            // Loaded once; later calls return the cached list even if prefs change.
            String savedItems = this.prefs.getString(this.savedGamesKey, "");
            if (StringUtils.isEmpty(savedItems))
                return this.savedBoardGames;

            try {
                // If parsing throws, the empty list from above stays cached and category indexing
                // is skipped.
                this.savedBoardGames = (List<SavedBoardGame>) JsonHelper.parse(savedItems);

                // gamesByCategory is filled here at first load and otherwise only by direct
                // indexGame calls.
                for (SavedBoardGame savedGame : this.savedBoardGames)
                    indexGame(savedGame);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return this.savedBoardGames;
    }

    public final List<String> getCategories() {
        if (this.categories == null) {
            String string = this.prefs.getString("SavedGamesCategoriesKey", null);
            if (string == null) {
                this.categories = new ArrayList<>();
            } else {
                // The regex matches a single backslash, the separator saveCategories writes, so
                // a\b gives [a, b]. Copying into an ArrayList makes the list resizable, which
                // addCategory and removeSavedBoardGame need.
                String[] split = string.split("\\\\");
                this.categories = new ArrayList<>(Arrays.asList(split));
            }
        }

        return this.categories;
    }

    public final List<SavedGameInfo> getGameHistory() {
        if (this.gameHistory == null) {
            this.gameHistory = new ArrayList<>();
            // Same lazy load as the saved games: an empty string or a parse failure leaves an
            // empty cached list. getSolvedPuzzles and getStarredPuzzles follow the same pattern.
            String historyData = this.prefs.getString("SavedGamesHistory3Key", "");
            if (StringUtils.isEmpty(historyData))
                return this.gameHistory;

            try {
                this.gameHistory = (List<SavedGameInfo>) JsonHelper.parse(historyData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return this.gameHistory;
    }

    public final List<String> getSolvedPuzzles() {
        if (this.solvedPuzzles == null) {
            this.solvedPuzzles = new ArrayList<>();

            String data = this.prefs.getString("SolvedPuzzles", "");
            if (StringUtils.isEmpty(data))
                return this.solvedPuzzles;

            try {
                this.solvedPuzzles = (List<String>) JsonHelper.parse(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return this.solvedPuzzles;
    }

    public final List<Integer> getStarredPuzzles() {
        if (this.starredPuzzles == null) {
            this.starredPuzzles = new ArrayList<>();

            String data = this.prefs.getString("StarredPuzzlesKey", "");
            if (StringUtils.isEmpty(data))
                return this.starredPuzzles;

            try {
                this.starredPuzzles = (List<Integer>) JsonHelper.parse(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return this.starredPuzzles;
    }

    public final int getTodaySolvedCount() {
        long spentDate = this.prefs.getLong("PuzzleSpentDateKey", 0);
        Date date = new Date(spentDate);
        date = new Date(date.getYear(), date.getMonth(), date.getDate());

        if (new AppClock(date.getTime()).value.getTime() == AppClock.today().value.getTime())
            return this.prefs.getInt("PuzzleSolvedCountKey", 0);

        return 0;
    }

    public final void removeSavedBoardGame(SavedBoardGame savedBoardGame) {
        // Removal uses equals on the cached list, which is loaded first if needed.
        getSavedBoardGames().remove(savedBoardGame);

        if (GameTitle.categoryOf(savedBoardGame.Title) != null) {
            String category = GameTitle.categoryOf(savedBoardGame.Title);

            if (this.gamesByCategory.containsKey(category))
                ((List<SavedBoardGame>) this.gamesByCategory.get(category)).remove(savedBoardGame);
            // The category is dropped when its bucket is missing or now empty, and the
            // last-category preference is cleared along with it.
            if (!this.gamesByCategory.containsKey(category) || ((List<SavedBoardGame>) this.gamesByCategory.get(category)).isEmpty()) {
                getCategories().remove(category);
                setLastCategory(null);
                saveCategories();
            }
        }

        // Saved games are written even when no category changed.
        saveSavedBoardGames();
    }

    public final void resetDailyPuzzleStats() {
        // One commit stamps today and zeroes the solved count, spent time and score, so the date
        // checks in the getters match today again.
        this.prefs.edit().putLong("PuzzleSpentDateKey", AppClock.today().value.getTime())
                .putInt("PuzzleSolvedCountKey", 0)
                .putLong("PuzzleSpentTimeKey", 0)
                .putFloat("PuzzleScoreAddedKey", 0).commit();
    }

    public final void saveFailedPuzzles() {
        // Only a non-null list is written.
        if (this.failedPuzzles != null) {
            try {
                String newData = JsonHelper.serialize((Serializable)this.failedPuzzles);
                this.prefs.edit().putString("FailedPuzzlesKey2", newData).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void saveComposedGame(SavedBoardGame composedGame) {
        if (composedGame == null)
            return;

        // The field is updated before serializing, so it holds the new game even if writing fails.
        this.composedGame = composedGame;

        try {
            String serialized = JsonHelper.serialize(this.composedGame);
            // This makes two separate commits: first the serialized game, then its BoardData
            // string alone.
            this.prefs.edit().putString("ComposedGamePosition", serialized).commit();

            this.prefs.edit().putString("ComposedGameLastPosition", this.composedGame.BoardData).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void saveSavedBoardGames() {
        if (this.savedBoardGames != null) {
            try {
                String serialized = JsonHelper.serialize((Serializable)this.savedBoardGames);
                this.prefs.edit().putString(this.savedGamesKey, serialized).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void saveGameHistory() {
        if (this.gameHistory != null) {
            // Keeps only the last 30 entries by dropping from the front, which assumes new entries
            // are appended; 33 entries lose the first 3. The in-memory list is trimmed as well.
            while (this.gameHistory.size() > 30)
                this.gameHistory.remove(0);

            try {
                String serialized = JsonHelper.serialize((Serializable)this.gameHistory);
                this.prefs.edit().putString("SavedGamesHistory3Key", serialized).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void saveSolvedPuzzles() {
        if (this.solvedPuzzles != null) {
            try {
                String serialized = JsonHelper.serialize((Serializable)this.solvedPuzzles);
                this.prefs.edit().putString("SolvedPuzzles", serialized).commit();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void setEscapeGame(boolean escapeGame) {
        PrefsWriter.putBoolean(this.prefs, "EscapeGameKey", escapeGame);
    }

    public final void saveLastOpenedIndex(SavedBoardGame boardGame) {
        // indexOf gives -1 for a game not in the list, and -1 is stored as is.
        int index = this.getSavedBoardGames().indexOf(boardGame);
        this.prefs.edit().putInt("LastOpenedSavedGameIndKey", index).commit();
    }

    public final void setLastCategory(String category) {
        this.prefs.edit().putString("SavedGamesLastCategoryKey2", category).commit();
    }

    public final void saveCategories() {
        String joined = null;
        List<String> categories = this.getCategories();

        // An empty list stores null, which getCategories reads back as an empty list.
        if (categories != null && categories.size() != 0) {
            String value = "";
            for (String c: categories)
                value = Joiner.append(value, c, "\\");

            // Names are joined with a backslash through Joiner.append, and a trailing backslash is
            // removed. A name that contains a backslash would split into several names on reload.
            joined = StringUtils.removeSuffix(value, "\\");
        }

        this.prefs.edit().putString("SavedGamesCategoriesKey", joined).commit();
    }

    public abstract ComposeController getComposeController();

    /**
     * From here on each method only forwards to one above, and several names share a target.
     * saveGame stores the composed game, save writes only solved puzzles, persistState writes only
     * categories, and resetSpentTime and markSpentDate both reset all daily stats.
     */
    public final List<Debut> getOpenings() {
        return getGames();
    }

    public final List<PuzzleState> getProblems() {
        return getPuzzles();
    }

    public final List<PuzzleState> getCompositions() {
        return getPuzzles();
    }

    public final GameFragment createGameFragment(SavedBoardGame savedBoardGame) {
        return createGameController(savedBoardGame);
    }

    public final GameFragment restoreGame(SavedBoardGame savedBoardGame) {
        return createGameController(savedBoardGame);
    }

    public final GameFragment parseGame(SavedBoardGame savedBoardGame) {
        return createGameController(savedBoardGame);
    }

    public final PuzzleState getCurrentPuzzle() {
        return currentPuzzle;
    }

    public final List<SavedBoardGame> getSavedGames() {
        return getSavedBoardGames();
    }

    public final void saveGames() {
        saveSavedBoardGames();
    }

    public final void saveGame(SavedBoardGame game) {
        saveComposedGame(game);
    }

    public final void removeGame(SavedBoardGame game) {
        removeSavedBoardGame(game);
    }

    public final List<SavedGameInfo> getGamesHistory() {
        return getGameHistory();
    }

    public final void saveGamesHistory() {
        saveGameHistory();
    }

    public final List<String> getGameTitles() {
        return getCategories();
    }

    /** Adds a category not yet known and stores the list; null or empty means no category. */
    public final void addCategory(String category) {
        if (StringUtils.isEmpty(category) || getCategories().contains(category))
            return;

        getCategories().add(category);
        saveCategories();
    }

    public final TimeSpan getSpentTime() {
        return getTodaySpentTime();
    }

    public final void resetSpentTime() {
        resetDailyPuzzleStats();
    }

    public final void markSpentDate() {
        resetDailyPuzzleStats();
    }

    public final int getSolvedTodayCount() {
        return getTodaySolvedCount();
    }

    public final List<String> getSolvedPuzzleIds() {
        return getSolvedPuzzles();
    }

    public final void saveSolvedPuzzleIds() {
        saveSolvedPuzzles();
    }

    public final void save() {
        saveSolvedPuzzles();
    }

    public final List<Integer> getMarkedPuzzles() {
        return getStarredPuzzles();
    }

    public final void recordEloChange(float change) {
        addPuzzleScore(change);
    }

    public final void setCurrentGame(SavedBoardGame game) {
        saveLastOpenedIndex(game);
    }

    public final void setActiveGame(SavedBoardGame game) {
        saveLastOpenedIndex(game);
    }

    public final void persistState() {
        saveCategories();
    }
}
