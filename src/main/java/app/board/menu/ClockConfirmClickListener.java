/*
 * Confirms the clock dialog. It reads minutes and seconds from the content descriptions of two
 * labels and stores them in ClockDialog's static fields. It then saves both as one preference
 * value, cancels the dialog and reports the dialog to the dismiss callback.
 */
package app.board.menu;

import android.view.View;
import android.widget.TextView;

import app.checkers.game.CheckersSettings;
import common.DialogCallback;

public final class ClockConfirmClickListener implements View.OnClickListener {

	public final TextView minutesView;
	public final TextView secondsView;
	public final CheckersSettings settings;
    public final ClockDialog dialog;
	public final DialogCallback callback;

    public ClockConfirmClickListener(TextView clockMinutesTextView, TextView clockSecondsTextView, CheckersSettings settings, ClockDialog dialog,
                                     DialogCallback dismissCallback) {
        this.minutesView = clockMinutesTextView;
        this.secondsView = clockSecondsTextView;
        this.settings = settings;
        this.dialog = dialog;
        this.callback = dismissCallback;
    }

    public void onClick(View view) {
        String minutesString = minutesView.getContentDescription().toString();

        // A description that is not a whole number leaves the value at 0 instead of throwing.
        int minutes = 0;
        try {
            minutes = Integer.parseInt(minutesString);
        } catch (Exception ignored) {
        }

        ClockDialog.clockMinutes = minutes;

        String secondsString = secondsView.getContentDescription().toString();

        int seconds = 0;
        try {
            seconds = Integer.parseInt(secondsString);
        } catch (Exception ignored) {
        }

        ClockDialog.clockSeconds = seconds;

        // Packs both parts into one int as minutes times 1000 plus seconds; e.g. 5 minutes and 3
        // seconds store 5003.
        int lastValue = ClockDialog.clockMinutes * 1000 + ClockDialog.clockSeconds;
        // commit() writes synchronously, so the value is stored before the dialog is cancelled and
        // the callback runs.
        settings.prefs.edit().putInt("KEY_GAME_CLOCK_LAST_VALUE", lastValue).commit();

        // Cancel comes first, and the callback is then handed this same dialog.
        dialog.cancel();
        callback.onResult(dialog);
    }
}
