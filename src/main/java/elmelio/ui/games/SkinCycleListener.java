/*
 * Click handler that moves the stored skin choice one step forward and shows that skin's preview.
 * chooseSkin is also used by SkinPrevListener.
 */
package elmelio.ui.games;

import android.view.View;
import android.widget.ImageButton;

import app.checkers.game.CheckersSettings;

/**
 * Next skin (the skin picture and the next button): the choice is stored 1-based under
 * "ChosenSkin" and wraps from the last skin to the first.
 */
public final class SkinCycleListener implements View.OnClickListener {
    public final CheckersSettings settings;
    public final ImageButton skinImage;

    public SkinCycleListener(CheckersSettings settings, ImageButton skinImage) {
        this.settings = settings;
        this.skinImage = skinImage;
    }

    @Override
    public void onClick(View view) {
        int count = settings.skinEntries.size();
        // Example with 3 skins: 1 becomes 2, 2 becomes 3, and 3 becomes 1. There must be at least
        // one skin, since % by 0 throws.
        int chosen = settings.prefs.getInt("ChosenSkin", 1) % count + 1;
        chooseSkin(settings, skinImage, chosen);
    }

    public static void chooseSkin(CheckersSettings settings, ImageButton skinImage, int chosen) {
        // The new choice is committed first, then the preview is taken from getSelectedSkin.
        settings.prefs.edit().putInt("ChosenSkin", chosen).commit();
        skinImage.setImageResource(settings.getSelectedSkin().previewImage);
    }
}
