/*
 * Checks what CheckersSettings keeps in the "Preferences" file and the bundled puzzle and opening
 * lists, under Robolectric. newSettings builds a fresh object as the main activity would, clears
 * the static caches and installs it as AppState.instance, so a second call reads back only what
 * was stored. GameTitle joins a category and a name into a game's Title and splits them again.
 */
package app.checkers.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.android.gms.common.api.internal.GameTitle;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.tables.CheckersBoard;
import common.AppState;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.SavedBoardGame;
import model.Debut;
import puzzles.PuzzleState;

/**
 * The settings object and what it keeps in the "Preferences" file.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckersSettingsTest {

    /** A settings object set up as the main activity sets it up. */
    private static CheckersSettings newSettings() {
        Application app = RuntimeEnvironment.getApplication();
        CheckersSettings settings = new CheckersSettings();
        settings.context = app;
        settings.resources = app.getResources();
        settings.prefs = app.getSharedPreferences("Preferences", 0);
        // Every object uses the same key, so a reread finds the games written by an earlier
        // object.
        settings.savedGamesKey = "SavedGames2";
        // The caches are static, and clearing them makes each new object load the lists from the
        // assets again.
        BoardGame.openingsCache = null;
        BoardGame.problemsCache = null;
        // Each call replaces the global instance, so the most recently built object is the one
        // AppState sees.
        AppState.instance = settings;
        return settings;
    }

    @Test
    public void gameSavedUnderACategoryIsReadBackAndRemoved() {
        CheckersSettings settings = newSettings();
        SavedBoardGame game = new SavedBoardGame();
        game.BoardData = new CheckersBoard().toNotation();
        // As the save dialog stores a named game in a category.
        assertTrue(GameTitle.setTitle(game, "Openings", "My game"));
        settings.addCategory("Openings");
        // The game is added to the front of the list, grouped by indexGame, and only then written
        // by saveGames.
        settings.getSavedGames().add(0, game);
        settings.indexGame(game);
        settings.saveGames();

        CheckersSettings reread = newSettings();
        SavedBoardGame stored = reread.getSavedGames().get(0);
        assertEquals("Openings", GameTitle.categoryOf(stored.Title));
        assertEquals("My game", GameTitle.nameOf(stored.Title));
        assertEquals(game.BoardData, stored.BoardData);
        assertEquals(Arrays.asList("Openings"), reread.getCategories());
        // The category map holds the very object that was read back, not a copy equal to it.
        assertEquals(Arrays.asList(stored), reread.gamesByCategory.get("Openings"));

        // Removing the last game of a category drops the category too.
        reread.removeGame(stored);
        CheckersSettings after = newSettings();
        assertTrue(after.getSavedGames().isEmpty());
        assertTrue(after.getCategories().isEmpty());

        // A game added after the list was read has no group yet and is removed all the same.
        assertTrue(GameTitle.setTitle(game, "Endgames", "Later"));
        // This game skips indexGame, so it is missing from gamesByCategory, yet removeGame still
        // takes it out of the list.
        after.getSavedGames().add(game);
        after.removeGame(game);
        assertTrue(after.getSavedGames().isEmpty());
    }

    @Test
    public void changedSettingsAreReadByANewSettingsObject() {
        CheckersSettings settings = newSettings();
        // setLevel persists on its own, while the solved puzzle ids need the explicit save call
        // below.
        settings.setLevel(5);
        settings.getSolvedPuzzleIds().add("1001");
        settings.saveSolvedPuzzleIds();

        CheckersSettings reread = newSettings();
        assertEquals(5, reread.getLevel());
        assertEquals(Arrays.asList("1001"), reread.getSolvedPuzzles());
    }

    @Test
    public void puzzlesAndOpeningsLoad() {
        CheckersSettings settings = newSettings();
        List<PuzzleState> puzzles = settings.getProblems();
        // The counts come from the bundled assets. The first puzzle read has id 1001 and
        // difficulty 1.
        assertEquals(785, puzzles.size());
        assertEquals(1001, puzzles.get(0).puzzleId);
        assertEquals(1, puzzles.get(0).difficulty);

        List<Debut> openings = settings.getOpenings();
        assertEquals(108, openings.size());
        assertFalse(openings.contains(null));
    }

    @Test
    public void gameWithoutCategoryKeepsItsName() {
        SavedBoardGame game = new SavedBoardGame();
        // A null category leaves the title as the bare name.
        assertTrue(GameTitle.setTitle(game, null, "Plain"));
        assertNull(GameTitle.categoryOf(game.Title));
        assertEquals("Plain", GameTitle.nameOf(game.Title));

        CheckersSettings settings = newSettings();
        // A null category is ignored and is not added to the list.
        settings.addCategory(null);
        assertTrue(settings.getCategories().isEmpty());
    }
}
