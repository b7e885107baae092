/*
 * Game-session controller for a Bluetooth match. Surrender, draw offers, draw acceptance and
 * rematches go to the peer as GameMessages while a link is up. With no link and
 * GameBase.isBluetooth false, they fall back to the superclass's local handling. Text from the
 * link reaches handleIncomingMessage, which splits off the code and dispatches on it; sendMessage
 * builds the same format. Colours use code 4: one side picks at random, sends its own colour and
 * applies it, and the receiver applies the opposite, so both boards start through applyGameColor.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.auth.GameSessionFragment;
import app.board.menu.ConfirmDialog;
import app.board.menu.MessageDialog;
import app.board.menu.WaitingDialog;
import app.checkers.game.AchievementSync;
import app.model.PieceColor;
import app.online.GameMessage;
import app.online.OnlineGameActivity;
import common.AppState;
import app.ui.BaseDialog;
import uihelpers.SoundPlayer;

import java.io.IOException;

import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import core.GameBase;

public class BluetoothChessController extends GameSessionFragment {

    /**
     * With a link up, a confirm dialog runs SurrenderClickListener. With no link, a game still
     * flagged as Bluetooth does nothing here.
     */
    @Override
    public final void surrender() {
        if (activity.isConnected()) {
            View.OnClickListener surrenderClickListener = new SurrenderClickListener((AchievementSync) this);
            ConfirmDialog.showConfirmDialog(activity, R.string.term_menu_surrender, surrenderClickListener);
        } else {
            if (!GameBase.isBluetooth) {
                super.surrender();
                return;
            }
        }
    }

    /**
     * Ends the game locally first, then sends code 9; the peer ends its own game on receipt while
     * still connected.
     */
    @Override
    public final void acceptDraw() {
        if (activity.isConnected()) {
            endGame();
            sendMessage(new GameMessage(9, ""));
        } else {
            if (!GameBase.isBluetooth) super.acceptDraw();
        }
    }

    /**
     * Skipped once drawOffered is set, which DrawOfferClickListener does when it sends an offer.
     */
    @Override
    public final void proposeDraw() {
        if (!drawOffered) {
            if (!activity.isConnected()) {
                if (!GameBase.isBluetooth) super.proposeDraw();
            } else {
                MessageDialog.showMessage(activity, R.string.term_menu_propose_draw, R.string.term_message_are_you_sure, R.string.term_button_yes, R.string.term_button_cancel, new DrawOfferClickListener((AchievementSync) this), null);
            }
        }
    }

    /**
     * Rematch handshake, where autoPlayed blocks repeats after this side has asked. If the
     * opponent has not asked (rematchProposed false), this side sends code 10 and waits. Example:
     * A calls this first and sends 10; B's handleIncomingMessage sets rematchProposed and shows a
     * dialog, and accepting it starts both games through RematchClickListener.
     */
    @Override
    public final void requestNewGame() {
        RChAppActivity activity = this.activity;

        if (autoPlayed) return;
        if (!activity.isConnected()) {
            if (GameBase.isBluetooth) return;
            else {
                super.requestNewGame();
                return;
            }
        } else if (!rematchProposed) {
            autoPlayed = true;
            sendMessage(new GameMessage(10, ""));
            return;
        }

        // Reached only when the opponent asked first, so this side picks the colours at once.
        if (activity.isConnected()) {
            PieceColor color = OnlineGameActivity.chooseRandomSide();
            sendMessage(new GameMessage(4, color == PieceColor.WHITE ? "WHITE" : "BLACK"));
            applyGameColor(color);
        }
    }

    /**
     * Below Android 12 a disabled or absent adapter leads to an enable request with code 603,
     * handled in onActivityResult; from Android 12 on only a toast appears. With Bluetooth on, an
     * existing service is reused or one is created, and the server or client choice is shown.
     */
    @Override
    public final void startBluetoothGame() {
        final RChAppActivity activity = this.activity;

        if (activity.bluetoothAdapter == null || !activity.bluetoothAdapter.isEnabled()) {
            Intent enableBlueToothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
                activity.startActivityForResult(enableBlueToothIntent, 603);
            else
                Toast.makeText(activity, "Please enable Bluetooth to use this feature.", Toast.LENGTH_SHORT).show();
        } else {
            if (activity.btService == null)
                activity.btService = new BluetoothService(activity.messageHandler);

            MessageDialog.showMessage(
                    activity
                    , R.string.term_notification_header
                    , R.string.term_message_server_or_client
                    , R.string.term_button_server
                    , R.string.term_button_client
                    , new ServerChoiceListener(activity)
                    , new ClientChoiceListener(activity));
        }
    }

    /**
     * The code is taken from the first character and the text is the rest; an empty string leaves
     * the default code with empty text.
     */
    public final void handleIncomingMessage(String message) {
        RChAppActivity activity = this.activity;
        GameMessage gameMessage = new GameMessage();
        gameMessage.text = "";

        if (message.length() > 0) {
            gameMessage.code = androidx.activity.b_2.b(message.charAt(0));
            gameMessage.text = (message.substring(1, message.length()));
        }

        // The peer sends its own colour, so this side takes the other. Example: text "WHITE" gives
        // BLACK here, and any other text gives WHITE.
        if(gameMessage.code == 4) {
            PieceColor color;

            if (gameMessage.text.equals("WHITE")) {
                color = PieceColor.BLACK;
            } else {
                color = PieceColor.WHITE;
            }
            applyGameColor(color);
            androidx.emoji2.text.EndgameProbe.playerColor = color;
        } else if (gameMessage.code == 3) {
            if (null != moveHandler) moveHandler.onMove(gameMessage);
        } else if (gameMessage.code == 13) {
            // no action
        } else if (gameMessage.code == 7) {
            endGame();
            BaseDialog.show(activity, R.string.term_message_header_game_over, R.string.term_message_opponent_surrendered, R.string.term_button_ok);
        } else if (gameMessage.code == 8) {
            requestDraw();
        } else if (gameMessage.code == 9) {
            if (activity.isConnected()) {
                endGame();
                BaseDialog.show(activity, R.string.term_message_header_game_over, R.string.term_message_opponent_accepted_draw, R.string.term_button_ok);
            }
        } else if (gameMessage.code == 10) {
            if (!rematchProposed && activity.isConnected()) {
                rematchProposed = true;
                MessageDialog.showMessage(
                        activity
                        , R.string.term_newgame_header
                        , R.string.term_message_opponent_rematch
                        , R.string.term_button_accept
                        , R.string.term_button_reject
                        , new RematchClickListener(this)
                        , null);
            }
        } else if (gameMessage.code == 11) {
            // no action
        } else if (gameMessage.code == 2) {
            final String message_ = gameMessage.text;
            chatLog.add(activity.getString(R.string.term_opponent), message_);

            Toast.makeText(
                    activity
                    , activity.getString(R.string.term_opponent) +
                            ": " +
                            message_
                    , Toast.LENGTH_LONG).show();
            SoundPlayer sound = mainController.sounds;
            sound.play(sound.load(R.raw.sound_chat));
        } else {
            Toast.makeText(
                    activity
                    ,
                    "Received unhandled message. Please update the application!!!"
                    , Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts a fresh Bluetooth game with this player on the given colour: the waiting dialog
     * closes, the colour setting is stored, and AppState.networkGame is cleared so the game is not
     * treated as online. GameBase.isBluetooth is set before and after newGame, so it holds true
     * during and after the reset. Exceptions are printed and swallowed.
     */
    public final void applyGameColor(PieceColor color) {
        try {
            WaitingDialog.dismissCurrent();
            settings.setPlayerWhite(color == PieceColor.WHITE);
            GameBase.isBluetooth = true;
            mainController.newGame(true);
            GameBase.isBluetooth = true;
            AppState.networkGame = false;
            activity.refreshMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the code in the first character followed by the text, the format handleIncomingMessage
     * splits. Without a link only a connection-lost toast is shown.
     */
    public final void sendMessage(GameMessage gameMessage) {
        RChAppActivity activity = this.activity;
        byte[] bytesMessage = (androidx.activity.b_2.c(gameMessage.code) + gameMessage.text).getBytes();

        if (!activity.isConnected()) {
            Toast.makeText(activity, R.string.term_message_connection_lost, Toast.LENGTH_SHORT).show();
            return;
        }

        if (bytesMessage.length > 0) {
            BluetoothService btService = activity.btService;
            BluetoothService.ConnectedThread thread;
            // The state is checked again under the lock before taking connectedThread, since the
            // link may have dropped after isConnected.
            synchronized (btService) {
                // state 3: connected
                if (btService.state != 3) {
                    return;
                }
                thread = btService.connectedThread;
            }

            synchronized (btService) {
                try {
                    thread.outputStream.write(bytesMessage);
                    // Only after a successful write are the bytes posted to the handler as message
                    // 3; a failed write posts nothing.
                    thread.outer.handler.obtainMessage(3, -1, -1, bytesMessage)
                            .sendToTarget();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
