package app.bluetooth;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.Toast;

/**
 * On API S and later, asks for BLUETOOTH_CONNECT, SCAN and ADVERTISE at run time before each step;
 * below S it uses the base behaviour.
 */
public class BluetoothPermissionActivity extends app.bluetooth.BluetoothBaseActivity {
    /**
     * Launchers are registered while the activity is constructed, before it starts, as
     * registerForActivityResult requires. This one serves ADVERTISE requests, and a grant leads to
     * requestDiscoverable.
     */
    public final d.b_2<String> advertiseLauncher = registerForActivityResult(new e.c_2(), new d.a_2() {
        @Override
        public final void onActivityResult(Object result) {
            boolean isGranted = (Boolean) result;
            app.bluetooth.BluetoothBaseActivity activity = app.bluetooth.BluetoothPermissionActivity.this;
            if (isGranted) {
                activity.requestDiscoverable();
                return;
            }
            // A denial drops the service; startBluetoothGame creates a new one next time.
            activity.btService = null;
            Toast.makeText(activity, "Permission is not granted", Toast.LENGTH_SHORT).show();
        }
    });

    /**
     * CONNECT granted on the server path; the ADVERTISE check follows.
     */
    public final d.b_2<String> connectForDiscoverLauncher = registerForActivityResult(new e.c_2(), new d.a_2() {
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

    public final d.b_2<String> connectLauncher;
    public final d.b_2<String> deviceListLauncher;

    public BluetoothPermissionActivity() {
        // SCAN granted on the client path: the device list opens.
        deviceListLauncher = registerForActivityResult(new e.c_2(), new d.a_2() {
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
        connectLauncher = registerForActivityResult(new e.c_2(), new d.a_2() {
            @Override
            public final void onActivityResult(Object result) {
                boolean isGranted = (Boolean) result;
                app.bluetooth.BluetoothPermissionActivity activity = BluetoothPermissionActivity.this;
                if (isGranted) {
                    activity.onClientSelected();
                    return;
                }
                activity.btService = null;
                Toast.makeText(activity, "Permission is not granted", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * With ADVERTISE held, asks for discoverability at once; otherwise requests it and the grant
     * callback continues.
     */
    public final void requestAdvertise() {
        if (e0.a_2.checkSelfPermission(this, Manifest.permission.BLUETOOTH_ADVERTISE) == PackageManager.PERMISSION_GRANTED)
            requestDiscoverable();
        else advertiseLauncher.a(Manifest.permission.BLUETOOTH_ADVERTISE);
    }

    @Override
    public final void makeDiscoverableIfNeeded() {
        // These run-time permissions exist only from S on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            super.makeDiscoverableIfNeeded();
        else {
            // CONNECT is checked first and ADVERTISE next. On this path the scan mode is not
            // checked, so the prompt appears even when already discoverable.
            if (e0.a_2.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED)
                requestAdvertise();
            else connectForDiscoverLauncher.a(Manifest.permission.BLUETOOTH_CONNECT);

        }
    }

    @Override
    public final void onClientSelected() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
            super.onClientSelected();
        else {
            // CONNECT is checked before SCAN, and each missing one is requested.
            if (e0.a_2.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                if (e0.a_2.checkSelfPermission(this, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED)
                    openDeviceList();
                else deviceListLauncher.a(Manifest.permission.BLUETOOTH_SCAN);
            } else connectLauncher.a(Manifest.permission.BLUETOOTH_CONNECT);
        }
    }

}
