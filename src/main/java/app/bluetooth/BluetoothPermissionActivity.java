/*
 * Adds Android 12 runtime permission checks in front of the two Bluetooth entry points. On the
 * server path, makeDiscoverableIfNeeded needs BLUETOOTH_CONNECT, then requestAdvertise needs
 * BLUETOOTH_ADVERTISE, before requestDiscoverable runs. On the client path, onClientSelected needs
 * CONNECT and then SCAN before openDeviceList runs. Each launcher's grant resumes the chain at the
 * next step, and each refusal sets btService to null and shows a toast. Below Android 12 both
 * entry points keep the base behaviour.
 */
package app.bluetooth;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

public class BluetoothPermissionActivity extends app.bluetooth.BluetoothBaseActivity {
    /**
     * Launchers are registered while the activity is constructed, before it starts, as
     * registerForActivityResult requires. This one serves ADVERTISE requests, and a grant leads to
     * requestDiscoverable.
     */
    public final ActivityResultLauncher<String> advertiseLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback() {
        @Override
        public final void onActivityResult(Object result) {
            boolean isGranted = (Boolean) result;
            app.bluetooth.BluetoothBaseActivity activity = app.bluetooth.BluetoothPermissionActivity.this;
            if (isGranted) {
                activity.requestDiscoverable();
                return;
            }
            // Dropping the service means startBluetoothGame builds a new one the next time it
            // runs.
            activity.btService = null;
            Toast.makeText(activity, "Permission is not granted", Toast.LENGTH_SHORT).show();
        }
    });

    /**
     * Serves the CONNECT request from the server path; a grant moves on to the ADVERTISE check in
     * requestAdvertise.
     */
    public final ActivityResultLauncher<String> connectForDiscoverLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback() {
        @Override
        public final void onActivityResult(Object result) {
            boolean isGranted = (Boolean) result;
            app.bluetooth.BluetoothPermissionActivity activity = app.bluetooth.BluetoothPermissionActivity.this;
            if (isGranted) {
                activity.requestAdvertise();
                return;
            }
            activity.btService = null;
            Toast.makeText(activity, "Permission is not granted", Toast.LENGTH_SHORT).show();
        }
    });

    public final ActivityResultLauncher<String> connectLauncher;
    public final ActivityResultLauncher<String> deviceListLauncher;

    /**
     * The client-path launchers are registered here; the constructor, like the field initializers
     * above, runs before the activity starts.
     */
    public BluetoothPermissionActivity() {
        // SCAN granted on the client path: the device list opens.
        deviceListLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object result) {
                boolean isGranted = (Boolean) result;
                app.bluetooth.BluetoothBaseActivity activity = BluetoothPermissionActivity.this;
                if (isGranted) {
                    activity.openDeviceList();
                    return;
                }
                activity.btService = null;
                Toast.makeText(activity, "Permission is not granted", Toast.LENGTH_SHORT).show();
            }
        });
        // CONNECT granted on the client path; a grant checks SCAN next.
        connectLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback() {
            @Override
            public final void onActivityResult(Object result) {
                boolean isGranted = (Boolean) result;
                app.bluetooth.BluetoothPermissionActivity activity = BluetoothPermissionActivity.this;
                if (isGranted) {
                    // Calling onClientSelected again re-checks both permissions, so the SCAN
                    // request is made only if still needed.
                    activity.onClientSelected();
                    return;
                }
                activity.btService = null;
                Toast.makeText(activity, "Permission is not granted", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Goes straight to requestDiscoverable when ADVERTISE is already granted; otherwise the
     * launcher's grant callback gets there.
     */
    public final void requestAdvertise() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED)
            requestDiscoverable();
        else advertiseLauncher.launch(Manifest.permission.BLUETOOTH_ADVERTISE);
    }

    /**
     * From Android 12 on, this path ends in requestDiscoverable without the base class's scan-mode
     * check.
     */
    @Override
    public final void makeDiscoverableIfNeeded() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            super.makeDiscoverableIfNeeded();
        else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)
                requestAdvertise();
            else connectForDiscoverLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT);

        }
    }

    /**
     * Example on Android 12 with nothing granted: CONNECT is requested; its grant calls this
     * method again, which now requests SCAN; that grant opens the device list.
     */
    @Override
    public final void onClientSelected() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            super.onClientSelected();
        else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED)
                    openDeviceList();
                else deviceListLauncher.launch(Manifest.permission.BLUETOOTH_SCAN);
            } else connectLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT);
        }
    }

}
