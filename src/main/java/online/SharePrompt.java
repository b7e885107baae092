/*
 * A Runnable that shows the share-the-app dialog. Yes marks the app as shared in the prefs and
 * opens a chooser for a plain-text message that carries the app's store link.
 */
package online;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.board.menu.MessageDialog;
import common.AppState;
import elmelio.checkers.R;

/**
 * Asks the user to tell friends about the app. Yes sends the store link as text and records
 * "IsAppSharedKey".
 */
public final class SharePrompt implements Runnable {
    public final Activity activity;
    public final Activity host;

    public SharePrompt(Activity activity, Activity host) {
        this.activity = activity;
        this.host = host;
    }

    @Override
    public void run() {
        // Nothing is shown over an activity that is finishing.
        if (activity.isFinishing())
            return;
        MessageDialog.showMessage(activity, R.string.term_message_share_header, R.string.term_message_share_app,
                R.string.term_button_yes, R.string.term_button_later, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppState.instance.prefs.edit().putBoolean("IsAppSharedKey", true).commit();
                        Intent send = new Intent(Intent.ACTION_SEND);
                        send.setType("text/plain");
                        // The message is the localized share text, a space, then the store address
                        // ending in this app's package name.
                        send.putExtra(Intent.EXTRA_TEXT, host.getString(R.string.term_share_app_text)
                                + " https://play.google.com/store/apps/details?id=" + host.getPackageName());
                        // The chooser lets the user pick the sending app and uses the dialog
                        // header as its title.
                        host.startActivity(Intent.createChooser(send, host.getString(R.string.term_message_share_header)));
                    }
                }, null);
    }
}
