/*
 * Server button of the server-or-client dialog: it asks for discoverability, possibly after
 * permission prompts, and shows the waiting dialog that the handler dismisses on connect or
 * failure.
 */
package app.bluetooth;

import android.view.View;

import app.board.menu.WaitingDialog;

public final class ServerChoiceListener implements View.OnClickListener {

    public final app.bluetooth.BluetoothBaseActivity activity;

    public ServerChoiceListener(app.bluetooth.BluetoothBaseActivity bluetoothBaseActivity) {
        activity = bluetoothBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        app.bluetooth.BluetoothBaseActivity baseActivity = activity;
        baseActivity.makeDiscoverableIfNeeded();
        WaitingDialog.showWaiting(baseActivity);
    }
}
