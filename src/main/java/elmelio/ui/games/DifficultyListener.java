/*
 * Seek bar listener for difficulty: every progress change, whether from the user or from code,
 * saves the level through settings and updates the label and the bar's content description.
 */
package elmelio.ui.games;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import app.checkers.game.CheckersSettings;
import elmelio.checkers.R;

/**
 * The difficulty bar: progress 0 is minLevel. Each change is stored and shown as "level N".
 */
public final class DifficultyListener implements SeekBar.OnSeekBarChangeListener {
    public final CheckersSettings settings;
    public final Activity activity;
    public final SettingsDialog dialog;
    public final TextView levelView;
    public final SeekBar seekBar;

    public DifficultyListener(CheckersSettings settings, Activity activity, SettingsDialog dialog, TextView levelView, SeekBar seekBar) {
        this.settings = settings;
        this.activity = activity;
        this.dialog = dialog;
        this.levelView = levelView;
        this.seekBar = seekBar;
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // Example: minLevel 2 and progress 3 store level 5.
        settings.setLevel(progress + settings.minLevel);
        // The number shown is progress + 1, not the stored level, so with minLevel 2 and progress
        // 3 the label reads 4.
        String text = settings.resources.getString(R.string.term_stats_level).toLowerCase() + " " + (progress + 1);
        levelView.setText(text);
        seekBar.setContentDescription(text);
    }

    /**
     * Touch start and stop need no work, since every change is handled as it happens.
     */
    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
