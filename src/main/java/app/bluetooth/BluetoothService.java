/*
 * Manages one Bluetooth RFCOMM link. start cancels any dial or link and keeps two accept threads
 * listening. Whichever side completes first, an accept thread or a ConnectThread, calls connected.
 * connected tears down every other thread and hands the socket to a new ConnectedThread. Failure
 * and loss post a message and call start again, so the service always falls back to listening. All
 * fields are shared between threads and guarded by the service's monitor, which the threads take
 * before reading state.
 */
package app.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * Classic Bluetooth RFCOMM link between two devices: accept threads listen (secure and insecure),
 * a connect thread dials a chosen device, and the connected thread reads and writes. Everything is
 * reported to the handler: 2 read (arg1 = byte count, obj = bytes), 3 write echo, 4 connected as
 * server, 5 connected as client (data "device_name"), 6 connection lost, 7 connection failed.
 * State: 0 idle, 1 listening, 2 connecting, 3 connected. Fields change under the service's lock.
 */
@SuppressLint("MissingPermission")
public final class BluetoothService {
    public static final String NAME_SECURE = "RCheckersSecure";
    public static final String NAME_INSECURE = "RCheckersInsecure";
    /**
     * nameUUIDFromBytes yields a fixed name-based UUID, so every device derives the same two
     * service UUIDs. A dialling device must use the UUID matching the listener's secure or
     * insecure mode.
     */
    public static final UUID UUID_SECURE = UUID.nameUUIDFromBytes("elmelio.checkers.bluetooth.secure".getBytes());
    public static final UUID UUID_INSECURE = UUID.nameUUIDFromBytes("elmelio.checkers.bluetooth.insecure".getBytes());

    public final BluetoothAdapter adapter;
    public final Handler handler;
    /**
     * This is written only through setState and the constructor. The threads read it inside blocks
     * synchronized on this service, so they see the value that start or connected last set.
     */
    public int state;
    public AcceptThread secureAcceptThread;
    public AcceptThread insecureAcceptThread;
    public ConnectThread connectThread;
    public ConnectedThread connectedThread;

    public BluetoothService(Handler handler) {
        this.adapter = BluetoothAdapter.getDefaultAdapter();
        this.handler = handler;
        this.state = 0;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }

    /** Drops any connection and listens for a peer. */
    public synchronized void start() {
        // Cancelling closes the outgoing socket; a ConnectThread still blocked in connect then
        // takes its failure path.
        if (connectThread != null) {
            connectThread.cancel();
            connectThread = null;
        }
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
        // State 1 is set before the accept threads start, so their first check does not see a
        // leftover 3 and exit at once.
        setState(1);
        // Accept threads that already exist are kept, so repeated calls never open a second
        // listener of the same kind.
        if (secureAcceptThread == null) {
            secureAcceptThread = new AcceptThread(true);
            secureAcceptThread.start();
        }
        if (insecureAcceptThread == null) {
            insecureAcceptThread = new AcceptThread(false);
            insecureAcceptThread.start();
        }
    }

    /** Starts the connected thread for socket and tells the handler which side we are. */
    public synchronized void connected(BluetoothSocket socket, BluetoothDevice device, boolean asServer) {
        // The connect thread is dropped without cancel, because when it is the caller, its socket
        // is the one being handed to the new ConnectedThread; closing it would end the new link.
        if (connectThread != null) {
            connectThread = null;
        }
        // The old thread is cancelled while this method holds the monitor. When its read fails and
        // it takes the monitor, connectedThread already names the new thread, so it sends no
        // connection-lost message.
        if (connectedThread != null) {
            connectedThread.cancel();
            connectedThread = null;
        }
        // Both listeners are closed, so there is only one link at a time. When an accept thread is
        // the caller, this closes its own server socket, and its loop then stops on the state 3
        // check.
        if (secureAcceptThread != null) {
            secureAcceptThread.cancel();
            secureAcceptThread = null;
        }
        if (insecureAcceptThread != null) {
            insecureAcceptThread.cancel();
            insecureAcceptThread = null;
        }
        connectedThread = new ConnectedThread(socket);
        // State 3 is set before the thread starts and before the handler is told of the
        // connection.
        setState(3);
        connectedThread.start();
        // What 4 or 5 tells the handler whether this device accepted the link or dialled it.
        Message msg = handler.obtainMessage(asServer ? 4 : 5);
        Bundle bundle = new Bundle();
        // A null device sends a null name instead of failing.
        bundle.putString("device_name", device != null ? device.getName() : null);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    /**
     * After a failed dial the service goes back to listening, so the peer can still connect to
     * this device.
     */
    void connectionFailed() {
        handler.obtainMessage(7).sendToTarget();
        start();
    }

    /**
     * Losing the link also restarts listening rather than leaving the service idle.
     */
    void connectionLost() {
        handler.obtainMessage(6).sendToTarget();
        start();
    }

    /** Waits for a peer to connect; the first accepted socket becomes the connection. */
    public final class AcceptThread extends Thread {
        public final BluetoothServerSocket serverSocket;

        /**
         * A failed listen leaves serverSocket null; run then exits at once and cancel does
         * nothing.
         */
        AcceptThread(boolean secure) {
            BluetoothServerSocket tmp = null;
            try {
                tmp = secure ? adapter.listenUsingRfcommWithServiceRecord(NAME_SECURE, UUID_SECURE)
                        : adapter.listenUsingInsecureRfcommWithServiceRecord(NAME_INSECURE, UUID_INSECURE);
            } catch (IOException e) {
                Log.e("BluetoothService", "listen() failed", e);
            }
            serverSocket = tmp;
        }

        @Override
        public void run() {
            BluetoothService service = BluetoothService.this;
            while (serverSocket != null) {
                BluetoothSocket socket;
                synchronized (service) {
                    // Listening stops once a link exists; the check is made under the monitor so
                    // it sees the state that connected wrote.
                    if (service.state == 3) {
                        break;
                    }
                }
                try {
                    // accept blocks; cancel closing serverSocket makes it throw, and that ends the
                    // thread.
                    socket = serverSocket.accept();
                } catch (IOException e) {
                    break;
                }
                if (socket == null) {
                    continue;
                }
                synchronized (service) {
                    // A socket is only taken while listening or connecting. One arriving when idle
                    // or after another link formed (state 3) is closed.
                    if (service.state == 1 || service.state == 2) {
                        service.connected(socket, socket.getRemoteDevice(), true);
                    } else {
                        try {
                            socket.close();
                        } catch (IOException ignored) {
                        }
                    }
                }
            }
        }

        void cancel() {
            try {
                if (serverSocket != null) {
                    serverSocket.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /** Dials one device; on success this side is the client. */
    public final class ConnectThread extends Thread {
        public final BluetoothSocket socket;
        public final BluetoothDevice device;

        /**
         * A failed socket creation leaves socket null; connect in run then throws
         * NullPointerException, which is handled like a failed dial.
         */
        public ConnectThread(BluetoothDevice device, boolean secure) {
            this.device = device;
            BluetoothSocket tmp = null;
            try {
                tmp = secure ? device.createRfcommSocketToServiceRecord(UUID_SECURE)
                        : device.createInsecureRfcommSocketToServiceRecord(UUID_INSECURE);
            } catch (IOException e) {
                Log.e("BluetoothService", "create() failed", e);
            }
            socket = tmp;
        }

        @Override
        public void run() {
            BluetoothService service = BluetoothService.this;
            if (adapter != null) {
                // Discovery is stopped first, since an ongoing device scan slows down a connect.
                adapter.cancelDiscovery();
            }
            try {
                socket.connect();
            } catch (IOException | NullPointerException e) {
                // The socket is closed before connectionFailed restarts listening.
                cancel();
                service.connectionFailed();
                return;
            }
            synchronized (service) {
                // The field is cleared under the monitor, so connected finds no connect thread to
                // drop and does not touch this socket.
                service.connectThread = null;
                service.connected(socket, device, false);
            }
        }

        void cancel() {
            try {
                if (socket != null) {
                    socket.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    /** Reads the peer's bytes and holds the stream the messages are written to. */
    public final class ConnectedThread extends Thread {
        public final BluetoothService outer = BluetoothService.this;
        public final BluetoothSocket socket;
        public final InputStream inputStream;
        public final OutputStream outputStream;

        ConnectedThread(BluetoothSocket socket) {
            this.socket = socket;
            InputStream in = null;
            OutputStream out = null;
            try {
                in = socket.getInputStream();
                out = socket.getOutputStream();
            } catch (IOException e) {
                Log.e("BluetoothService", "streams not created", e);
            }
            inputStream = in;
            outputStream = out;
        }

        @Override
        public void run() {
            // One 1024-byte buffer is reused. Each message carries a copy of exactly the bytes
            // read: a 37-byte read posts a 37-byte array with arg1 37 and arg2 -1. Later reads
            // therefore cannot overwrite data the handler has not handled yet.
            byte[] buffer = new byte[1024];
            while (true) {
                try {
                    int bytes = inputStream.read(buffer);
                    // read returns -1 at end of stream. Turning that into an IOException sends a
                    // closed-by-peer link down the same path as a broken socket.
                    if (bytes < 0) {
                        throw new IOException("end of stream");
                    }
                    handler.obtainMessage(2, bytes, -1, Arrays.copyOf(buffer, bytes)).sendToTarget();
                } catch (IOException e) {
                    // Only the thread still registered as connectedThread reports a loss. A thread
                    // cancelled by start or connected also throws here, but it waits on the
                    // monitor until that method has replaced or cleared the field, so it ends
                    // quietly.
                    boolean current;
                    synchronized (outer) {
                        current = outer.connectedThread == this;
                    }
                    if (current) {
                        outer.connectionLost();
                    }
                    break;
                }
            }
        }

        /**
         * Closing the socket unblocks the read in run, which then ends the thread.
         */
        void cancel() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
