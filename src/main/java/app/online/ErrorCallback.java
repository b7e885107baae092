/*
 * Ignores the dialog result and always switches its owner to a Bluetooth game; startGame hands it
 * to the new-game dialog.
 */
package app.online;

import common.DialogCallback;

public final class ErrorCallback implements DialogCallback {
    public final OnlineGameActivity owner;

    public ErrorCallback(OnlineGameActivity activity) {
        this.owner = activity;
    }

    @Override
    public final void onResult(Object result) {
        this.owner.startBluetoothGame();
    }
}
