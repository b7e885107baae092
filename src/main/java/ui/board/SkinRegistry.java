package ui.board;

import android.content.SharedPreferences;

import java.util.ArrayList;

import elmelio.ui.games.SkinEntry;

import app.checkers.game.SkinRepository;

public class SkinRegistry<T extends SkinEntry> {
    public ArrayList<T> skins = null;
    public static SkinRepository skinsRegistry = null;
    public SharedPreferences preferences = null;

    /**
     * Gets the skin chosen by the user, or the first skin when the choice is past the end of the list.
     */
    public final T getChosenSkin() {
        // The stored choice is 1-based: the default 1 gives index 0, a stored 3 gives index 2.
        // Past the end falls back to index 0, which needs a non-empty list.
        int skinIndex = preferences.getInt("ChosenSkin", 1) - 1;

        if (skins.size() > skinIndex) {
            return skins.get(skinIndex);
        }

        return skins.get(0);
    }

    public final T getCurrentSkin() {
        return getChosenSkin();
    }
}
