/*
 * Drives Bluetooth play end to end under Robolectric. One test walks a client through the
 * permission prompts to the device list. The other connects two main screens in one process, plays
 * a move, sends a chat line and surrenders. Robolectric's sockets do not reach each other, so pipe
 * copies each side's output sink into the other side's input feeder on daemon threads. settle
 * advances the main looper while real time passes, so those threads can deliver data. setUp resets
 * static flags that would otherwise persist between tests.
 */
package app.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.Looper;

import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowDialog;

import app.tables.Move;
import elmelio.checkers.MainScreenDriver;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.games.services.bt.BTDeviceListActivity;
import social.ChatLauncher;

/**
 * Two main screens in one process play over Robolectric's Bluetooth sockets, whose streams are
 * piped into each other: host and join connect, the host picks colours, moves and chat go across
 * and a surrender ends the game on both sides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BluetoothGameTest {
    /**
     * This is the address the client picks from the device list. The host sees the client under a
     * different address.
     */
    static final String PEER = "00:11:22:33:44:55";

    /** Runs the UI thread for about 2.5 s of real time: the socket pipes poll once a second. */
    static void settle() {
        // Fifty rounds give 50 × 100 ms = 5 s of looper time and 50 × 50 ms = 2.5 s of real time.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt stops settling early without failing the test.
                return;
            }
        }
    }

    /** Copies everything one side writes into the other side's socket. */
    static void pipe(final InputStream from, final OutputStream to) {
        Thread pump = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[1024];
                try {
                    int n;
                    // A read of -1 at the end of the stream ends the loop. Any exception ends the
                    // pump silently, for example once a socket closes.
                    while ((n = from.read(buffer)) > 0) {
                        to.write(buffer, 0, n);
                        to.flush();
                    }
                } catch (Exception ignored) {
                }
            }
        });
        // Daemon threads do not keep the test process alive after the test ends.
        pump.setDaemon(true);
        pump.start();
    }

    static void playFirstLegalMove(RChAppActivity activity) {
        // The first legal move is tapped as its from cell and then its to cell, the way a player
        // selects a piece and its target.
        Move move = activity.gameController.session.legalMoves.get(0);
        activity.gameController.onCellTapped(move.from.x, move.from.y);
        activity.gameController.onCellTapped(move.to.x, move.to.y);
        settle();
    }

    @org.junit.Before
    public void setUp() {
        // These statics outlive a single activity, so a game left over from an earlier test could
        // change how the next one starts.
        core.GameBase.isBluetooth = false;
        common.AppState.networkGame = false;
        app.board.menu.WaitingDialog.current = null;
    }

    /** Grants the permission the screen asked for last and hands it the result. */
    static void grantLastRequest(RChAppActivity activity) {
        // The request is granted to the whole application before the result is delivered. The
        // result array has one entry, so each request is expected to ask for a single permission.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
    }

    @Test
    public void aClientAskedForPermissionsReachesTheDeviceList() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        RChAppActivity join = Robolectric.buildActivity(RChAppActivity.class).setup().get();
        settle();
        join.session.startBluetoothGame();
        // Button B is the "Client" choice in the Bluetooth dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonB).performClick();
        // CONNECT is requested first. SCAN is requested only after CONNECT has been granted, and
        // the device list opens after SCAN is granted.
        assertEquals(Manifest.permission.BLUETOOTH_CONNECT, shadowOf(join).getLastRequestedPermission().requestedPermissions[0]);
        grantLastRequest(join);
        assertEquals(Manifest.permission.BLUETOOTH_SCAN, shadowOf(join).getLastRequestedPermission().requestedPermissions[0]);
        grantLastRequest(join);
        Intent list = shadowOf(join).getNextStartedActivityForResult().intent;
        assertEquals(BTDeviceListActivity.class.getName(), list.getComponent().getClassName());
    }

    @Test
    public void hostAndJoinPlayChatAndSurrender() throws Exception {
        // Granting every Bluetooth permission up front keeps prompts out of the two-screen game.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        ActivityController<RChAppActivity> hostController = Robolectric.buildActivity(RChAppActivity.class).setup();
        RChAppActivity host = hostController.get();
        RChAppActivity join = Robolectric.buildActivity(RChAppActivity.class).setup().get();
        settle();

        // Host: Bluetooth game, "Server"; the discoverable prompt pauses and resumes the screen.
        host.session.startBluetoothGame();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, shadowOf(host).getNextStartedActivity().getAction());
        // Pausing and resuming the host plays the part of the discoverable prompt coming and
        // going.
        hostController.pause().resume();

        // Join: Bluetooth game, "Client", picks the host in the device list.
        join.session.startBluetoothGame();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonB).performClick();
        Intent list = shadowOf(join).getNextStartedActivityForResult().intent;
        assertEquals(BTDeviceListActivity.class.getName(), list.getComponent().getClassName());
        // The device list's result hands the client the host's address under "device_address".
        shadowOf(join).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("device_address", PEER));
        settle();

        BluetoothDevice joinDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB");
        // The host's accept thread receives a connection from the client's device. The client's
        // socket is already held by its connected thread after it connected to PEER.
        BluetoothSocket hostSocket = shadowOf(host.btService.secureAcceptThread.serverSocket).deviceConnected(joinDevice);
        BluetoothSocket joinSocket = join.btService.connectedThread.socket;
        ShadowBluetoothSocket hostShadow = shadowOf(hostSocket);
        ShadowBluetoothSocket joinShadow = shadowOf(joinSocket);
        // Two pumps, one in each direction, join the two screens' sockets.
        pipe(hostShadow.getOutputStreamSink(), joinShadow.getInputStreamFeeder());
        pipe(joinShadow.getOutputStreamSink(), hostShadow.getInputStreamFeeder());
        settle();

        assertTrue(host.isConnected());
        assertTrue(join.isConnected());
        assertTrue(host.gameController.isRunning());
        assertTrue(join.gameController.isRunning());

        // Whichever screen's local player holds the current slot moves first and is called white
        // here.
        RChAppActivity white = host.gameController.session.currentSlot == host.gameController.localPlayer ? host : join;
        RChAppActivity black = white == host ? join : host;
        // The position is taken before the move, so the test can show that black's board changed
        // and was not merely equal to white's all along.
        String before = black.gameController.board.toNotation();
        playFirstLegalMove(white);
        assertEquals(white.gameController.board.toNotation(), black.gameController.board.toNotation());
        assertNotEquals(before, black.gameController.board.toNotation());

        // A line sent by black appears in white's chat log with the opponent label in front of it.
        ChatLauncher.send(black, black.session, "hello");
        settle();
        assertTrue(white.session.chatLog.lines.contains(white.getString(R.string.term_opponent) + ": hello"));

        black.session.surrender();
        // Surrender asks for confirmation, and button A confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonA).performClick();
        settle();
        assertFalse(black.gameController.isRunning());
        assertFalse(white.gameController.isRunning());
        // Both games have stopped, and white is shown the opponent-surrendered message.
        assertTrue(MainScreenDriver.text(ShadowDialog.getLatestDialog()).contains(
                white.getString(R.string.term_message_opponent_surrendered)));
    }
}
