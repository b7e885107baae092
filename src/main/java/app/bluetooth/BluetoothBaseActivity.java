/*
 * Keeps the Bluetooth adapter and the BluetoothService for a two-device game, and turns the
 * service's handler messages into toasts, dismissal of the waiting dialog and the onBytesReceived,
 * onConnected and onConnectionLost hooks that subclasses override. A device picked in the
 * device-list activity returns through onActivityResult to connectToDevice, which replaces any
 * pending or live connection with a new ConnectThread. The service's state and thread fields are
 * read and changed here only inside synchronized (btService). stopAllThreads leaves the service in
 * state 0, and onResume restarts it from that state.
 */
package app.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import app.board.menu.MessageDialog;
import app.board.menu.WaitingDialog;
import app.online.AvatarClickListener;
import app.online.BaseGameActivity;

import java.io.IOException;

import elmelio.checkers.R;
import elmelio.games.services.bt.BTDeviceListActivity;

public class BluetoothBaseActivity extends BaseGameActivity {
    /**
     * Null on a device without Bluetooth, since getDefaultAdapter returns null there;
     * startBluetoothGame checks for that case.
     */
    public BluetoothAdapter bluetoothAdapter = null;
    /**
     * Created once Bluetooth is on, and set back to null when a permission is refused.
     * connectToDevice locks on it without a null check, so it must exist before a device is
     * picked.
     */
    public BluetoothService btService = null;
    public String connectedDeviceName = null;
    public final app.bluetooth.BluetoothBaseActivity self = this;

    /**
     * Built without an explicit Looper while the activity is constructed, so it runs on the main
     * thread and can show toasts and touch dialogs directly.
     */
    public final Handler messageHandler = new Handler() {
        @Override
        public final void handleMessage(Message message) {
            BluetoothBaseActivity activity = BluetoothBaseActivity.this;
            app.bluetooth.BluetoothBaseActivity self = activity.self;
            switch (message.what) {
                // arg1 is the byte count and obj the buffer; the count is passed on so that only
                // that many bytes are decoded.
                case 2:
                    byte[] readBuf = (byte[]) message.obj;
                    activity.onBytesReceived(message.arg1, readBuf);
                    break;
                case 3:
                    byte[] writeBuf = (byte[]) message.obj;
                    break;
                // Only this connection report calls onConnected, so only this side picks the
                // colours; the next case waits for its peer's colour message instead.
                case 4:
                    activity.connectedDeviceName = message.getData().getString("device_name");
                    if (null != self) {
                        Toast.makeText(self, "Connected to client: " + activity.connectedDeviceName, Toast.LENGTH_SHORT).show();
                        WaitingDialog.dismissCurrent();
                        activity.onConnected();
                    }
                    break;
                case 5:
                    activity.connectedDeviceName = message.getData().getString("device_name");
                    if (null != self) {
                        Toast.makeText(self, "Connected to server: " + activity.connectedDeviceName, Toast.LENGTH_SHORT).show();
                        WaitingDialog.dismissCurrent();
                    }
                    break;
                case 6:
                    if (null != self) {
                        Toast.makeText(self, "Connection lost", Toast.LENGTH_SHORT).show();
                        activity.onConnectionLost();
                    }
                    break;
                case 7:
                    if (null != self) {
                        Toast.makeText(self, "Connection failed", Toast.LENGTH_SHORT).show();
                        WaitingDialog.dismissCurrent();
                    }
                    break;
            }
        }
    };

    /**
     * Takes the "device_address" extra, logs and ignores a malformed address, and starts a
     * ConnectThread with serverSelected passed unchanged. A null Intent, as from a cancelled pick,
     * does nothing.
     */
    public final void connectToDevice(Intent data, boolean serverSelected) {
        if (null == data) return;
        String address = data.getExtras().getString("device_address");
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            Log.e("BTBaseActivity", "Invalid Bluetooth address received: " + address);
            return;
        }

        BluetoothDevice device = bluetoothAdapter.getRemoteDevice(address);
        BluetoothService service = btService;
        synchronized (service) {
            // State 2 is set below once a ConnectThread starts, so this cancels an attempt still
            // in progress. Closing its socket makes the blocked connect fail instead of completing
            // beside the new attempt.
            if (service.state == 2 && (service.connectThread != null)) {
                try {
                    if (service.connectThread.socket != null)
                        service.connectThread.socket.close();
                } catch (IOException ignored) {}

                service.connectThread = null;
            }

            // A live connection is closed too, leaving at most one link.
            if (service.connectedThread != null) {
                try {
                    service.connectedThread.socket.close();
                } catch (IOException ignored) {}
                service.connectedThread = null;
            }

            service.connectThread = service.new ConnectThread(device, serverSelected);
            service.connectThread.start();
            service.setState(2);
        }
    }

    public void onBytesReceived(int length, byte[] data) {
    }

    public void onConnected() {
    }

    public void onConnectionLost() {
    }

    public void onAvatarChosen(Intent data) {
    }

    public void onClientSelected() {
        openDeviceList();
    }

    /**
     * The duration extra is in seconds, so this asks, through a system dialog, for five minutes of
     * discoverability.
     */
    public final void requestDiscoverable() {
        Intent discoverableIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
        discoverableIntent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 300);
        startActivity(discoverableIntent);
    }

    /**
     * The waiting dialog goes up before the picker and is dismissed by the handler on connect or
     * failure; result code 601 sends the pick on to connectToDevice.
     */
    public final void openDeviceList() {
        WaitingDialog.showWaiting(this);
        Intent serverIntent = new Intent(this, BTDeviceListActivity.class);
        startActivityForResult(serverIntent, 601);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cases 601, 602 and PICK_AVATAR return early and skip super.onActivityResult; 603 and any
        // other code reach it.
        switch (requestCode) {
            case 601:
                if (resultCode == Activity.RESULT_OK) connectToDevice(data, true);
                return;
            case 602:
                if (resultCode == Activity.RESULT_OK) connectToDevice(data, false);
                return;
            case AvatarClickListener.PICK_AVATAR:
                // The picture the system's picker returned for the lobby's "Avatar".
                if (resultCode == Activity.RESULT_OK) onAvatarChosen(data);
                return;
            // Result of the enable-Bluetooth request from startBluetoothGame. Success shows the
            // server or client choice and creates a fresh service bound to this handler; refusal
            // only shows a toast.
            case 603:
                if (resultCode == Activity.RESULT_OK) {
                    MessageDialog.showMessage(this, R.string.term_notification_header, R.string.term_message_server_or_client, R.string.term_button_server, R.string.term_button_client, new ServerChoiceListener(this), new ClientChoiceListener(this));
                    btService = new BluetoothService(messageHandler);
                } else {
                    Toast.makeText(this, R.string.term_message_bt_not_enabled, Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAllThreads();
    }

    /**
     * The state is read under the lock, but start runs after the lock is released, and only from
     * state 0. Bluetooth errors here are logged, not thrown.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (btService != null) {
                boolean flag;
                synchronized (btService) {
                    flag = btService.state == 0;
                }
                if (flag)
                    btService.start();
            }
        } catch (Exception e) {
            Log.e("BT", "Bluetooth exception");
        }
    }

    /**
     * Closes each of the four handles (outgoing connect, live link, secure accept and insecure
     * accept), since closing a socket ends the blocking call its thread waits in, then drops the
     * handle and sets state 0. Close errors are ignored because the handle is discarded anyway.
     */
    public final void stopAllThreads() {
        if (btService != null) {
             synchronized(btService) {
                 if (btService.connectThread != null) {
                     try {
                         if (btService.connectThread.socket != null)
                             btService.connectThread.socket.close();
                     } catch (IOException ignored) {}
                     btService.connectThread = null;
                 }

                 if(btService.connectedThread != null) {
                     try {
                         btService.connectedThread.socket.close();
                     } catch (IOException ignored) {}
                     btService.connectedThread = null;
                 }

                 if (btService.secureAcceptThread != null) {
                     try {
                         if (btService.secureAcceptThread.serverSocket != null)
                             btService.secureAcceptThread.serverSocket.close();
                     } catch (IOException ignored) {}
                     btService.secureAcceptThread = null;
                 }

                 if(btService.insecureAcceptThread != null) {
                     try {
                         if (btService.insecureAcceptThread.serverSocket != null)
                             btService.insecureAcceptThread.serverSocket.close();
                     } catch (IOException ignored) {}
                     btService.insecureAcceptThread = null;
                 }
                 btService.setState(0);
            }
        }
    }

    public void makeDiscoverableIfNeeded() {
        if (bluetoothAdapter.getScanMode() != BluetoothAdapter.SCAN_MODE_CONNECTABLE_DISCOVERABLE)
            requestDiscoverable();
    }

    /**
     * True only if a service exists and its state, read under the lock, is 3.
     */
    public final boolean isConnected() {
        boolean flag = false;
        BluetoothService service = btService;

        if (service != null) {
            int state;
            synchronized (service) {
                state = service.state;
            }
            // state 3: connected
            if (state == 3) flag = true;
        }
        return flag;
    }
}
