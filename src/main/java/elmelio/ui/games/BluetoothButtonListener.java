/*
 * Click handler that closes the new-game dialog and then, if a callback was given, passes the
 * stored button to it. NewGameDialog attaches it to the Bluetooth button only when the game allows
 * Bluetooth.
 */
package elmelio.ui.games;

import android.view.View;
import android.widget.Button;
import common.DialogCallback;

public final class BluetoothButtonListener implements View.OnClickListener {

    public final NewGameDialog dialog;
    public final DialogCallback bluetoothCallback;
    public final Button onlineButton;

    public BluetoothButtonListener(NewGameDialog dialog, DialogCallback bluetoothCallback, Button onlineButton) {
        this.dialog = dialog;
        this.bluetoothCallback = bluetoothCallback;
        this.onlineButton = onlineButton;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, so the callback runs with it already closed.
        this.dialog.dismiss();

        if (this.bluetoothCallback != null)
            this.bluetoothCallback.onButtonClicked(this.onlineButton);
    }
}
