/*
 * Click handler for the online button that closes the new-game dialog and then, if an online
 * callback was supplied, calls it with the button. NewGameDialog attaches it only when online play
 * is allowed.
 */
package elmelio.ui.games;

import android.view.View;
import android.widget.Button;
import common.DialogCallback;

public final class OnlineButtonListener implements View.OnClickListener {

    public final NewGameDialog dialog;
    public final DialogCallback onlineCallback;
    public final Button onlineButton;

    public OnlineButtonListener(NewGameDialog dialog, DialogCallback onlineCallback, Button onlineButton) {
        this.dialog = dialog;
        this.onlineCallback = onlineCallback;
        this.onlineButton = onlineButton;
    }

    @Override
    public final void onClick(View view) {
        // Dismissing comes first, so the callback sees the dialog already closed.
        this.dialog.dismiss();

        if (this.onlineCallback != null)
            this.onlineCallback.onButtonClicked(this.onlineButton);
    }
}
