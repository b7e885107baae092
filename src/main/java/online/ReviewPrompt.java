/*
 * A Runnable that shows the rate-the-app dialog on one activity. Yes marks the app as rated in the
 * prefs and opens the store page through the second activity.
 */
package online;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.board.menu.MessageDialog;
import common.AppState;
import elmelio.checkers.R;

/**
 * Asks the user to rate the app. Yes opens the store page and records "IsAppRatedOrReviewed".
 */
public final class ReviewPrompt implements Runnable {
    public final Activity activity;
    public final Activity host;

    public ReviewPrompt(Activity activity, Activity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void run() {
        // Nothing is shown over an activity that is finishing.
        if (activity.isFinishing())
            return;
        MessageDialog.showMessage(activity, R.string.term_message_review_header, R.string.term_message_review_app,
                R.string.term_button_yes, R.string.term_button_later, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // commit writes at once, so the flag is kept even if the store page cannot
                        // be opened.
                        AppState.instance.prefs.edit().putBoolean("IsAppRatedOrReviewed", true).commit();
                        try {
                            host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + host.getPackageName())));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, null);
    }
}
