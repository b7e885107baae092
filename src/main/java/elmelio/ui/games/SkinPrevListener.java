/*
 * Click handler that moves the stored 1-based skin choice back one step and shows it through
 * SkinCycleListener.chooseSkin.
 */
package elmelio.ui.games;

import android.view.View;
import android.widget.ImageButton;

import app.checkers.game.CheckersSettings;

/**
 * Previous skin: wraps from the first skin to the last.
 */
public final class SkinPrevListener implements View.OnClickListener {
    public final CheckersSettings settings;
    public final ImageButton skinImage;

    public SkinPrevListener(CheckersSettings settings, ImageButton skinImage) {
        this.settings = settings;
        this.skinImage = skinImage;
    }

    @Override
    public void onClick(View view) {
        int count = settings.skinEntries.size();
        // Adding count keeps the value non-negative: with 3 skins, 1 gives (1+3-2)%3+1 = 3 and 3
        // gives 2.
        int chosen = (settings.prefs.getInt("ChosenSkin", 1) + count - 2) % count + 1;
        SkinCycleListener.chooseSkin(settings, skinImage, chosen);
    }
}
