/*
 * Click handler for the client button of the server-or-client dialog; it calls the activity's
 * onClientSelected, which may ask for permissions first.
 */
package app.bluetooth;

import android.view.View;

public final class ClientChoiceListener implements View.OnClickListener {

    public final app.bluetooth.BluetoothBaseActivity activity;

    public ClientChoiceListener(app.bluetooth.BluetoothBaseActivity bluetoothBaseActivity) {
        activity = bluetoothBaseActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.onClientSelected();
    }
}
