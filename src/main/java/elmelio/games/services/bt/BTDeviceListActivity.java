/*
 * Builds its layout in code, a Scan button above a list, and fills one ArrayAdapter from two
 * sources: the bonded devices, read once in onCreate, and the devices reported by ACTION_FOUND
 * broadcasts during a scan. Both sources write each entry as name, newline, address, so the
 * address always ends the entry and the click handler can cut it off the end. The receiver is
 * registered in onCreate and unregistered in onDestroy, which also cancels any discovery still
 * running.
 */
package elmelio.games.services.bt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.Set;

import elmelio.checkers.R;

/**
 * Lists the paired devices and, after "Scan", the devices discovered nearby. Picking one returns
 * RESULT_OK with its address in the extra "device_address".
 */
@SuppressLint("MissingPermission")
public class BTDeviceListActivity extends Activity {
    public static final String EXTRA_DEVICE_ADDRESS = "device_address";

    public BluetoothAdapter adapter;
    public ArrayAdapter<String> devices;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action check matches the single filter registered in onCreate; bonded devices
            // are skipped because onCreate has already listed them.
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    devices.add(device.getName() + "\n" + device.getAddress());
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, so Back, or any exit without a tap, reports cancellation to
        // the caller.
        setResult(Activity.RESULT_CANCELED);
        setTitle(R.string.term_bt_select_device);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button scan = new Button(this);
        scan.setText(R.string.term_bt_scan);
        root.addView(scan);
        ListView list = new ListView(this);
        root.addView(list);
        setContentView(root);

        // devices is created before the receiver is registered, so a broadcast always finds the
        // adapter ready.
        devices = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(devices);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String info = devices.getItem(position);
                // The address is the last 17 characters of the entry.
                Intent result = new Intent();
                result.putExtra(EXTRA_DEVICE_ADDRESS, info.substring(info.length() - 17));
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an adapter the button does nothing; a running discovery is cancelled
                // first, so each press starts a new scan.
                if (adapter != null) {
                    if (adapter.isDiscovering()) {
                        adapter.cancelDiscovery();
                    }
                    adapter.startDiscovery();
                }
            }
        });

        registerReceiver(receiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        // getDefaultAdapter returns null when the device has no Bluetooth; the list then shows no
        // bonded devices, and the Scan handler skips its work.
        adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            Set<BluetoothDevice> paired = adapter.getBondedDevices();
            if (paired != null) {
                for (BluetoothDevice device : paired) {
                    devices.add(device.getName() + "\n" + device.getAddress());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a discovery that Scan started, before the receiver is removed.
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
        unregisterReceiver(receiver);
    }
}
