/*
 * Links the Bluetooth connection to the game controller held in session. Bytes from the link are
 * decoded as UTF-8 and handed to session.handleIncomingMessage. A new connection sends and applies
 * a random colour, and a lost connection or a disconnect ends the game and clears
 * GameBase.isBluetooth. On destroy it also leaves the game, cancels a published online challenge
 * and stops the game timer before the base class closes the Bluetooth sockets.
 */
package app.bluetooth;

import android.content.Intent;
import android.view.View;

import app.auth.MatchSession;
import app.board.menu.WaitingDialog;
import app.checkers.game.AchievementSync;
import app.model.PieceColor;
import app.online.AvatarClickListener;
import app.online.GameMessage;
import app.online.OnlineGameActivity;
import core.GameBase;
import common.AppState;
import app.online.GameTimer;

import java.io.UnsupportedEncodingException;
import java.util.Timer;

public class ChessBluetoothActivity extends BluetoothPermissionActivity {
    /**
     * Must be set before any Bluetooth callback arrives, since only exitGame and onDestroy check
     * it for null; onConnected shows it is assignable to BluetoothChessController.
     */
    public AchievementSync session;

    public void btnDisconnect_Click(View v) {
        stopAllThreads();
        exitGame();
    }

    @Override
    public void onDestroy() {
        AchievementSync controller = session;
        if (controller != null) {
            controller.leaveGame(true);
            MatchSession matchSession = controller.gameState.session;
            if (matchSession != null) {
                MatchSession.ChallengePublisher room = matchSession.publisher;
                // A cancel starts only when a challenge is published and no matcher exists;
                // storing the CancelRequest in matcher stops a second call from starting another
                // transaction.
                if (room != null && matchSession.matcher == null) {
                    MatchSession.CancelRequest request = matchSession.matcher = matchSession.new CancelRequest(room);
                    matchSession.gamesNode.runTransaction(request);
                }
            }
            WaitingDialog.dismissCurrent();
            GameTimer gameTimer = controller.gameTimer;
            if (gameTimer != null) {
                // Cancelling and purging the timer keeps scheduled tasks from running after the
                // activity is gone.
                if (gameTimer.running) {
                    gameTimer.running = false;
                    Timer timer = gameTimer.timer;
                    if (timer != null) {
                        timer.cancel();
                        gameTimer.timer.purge();
                        gameTimer.timer = null;
                    }
                }
                controller.gameTimer = null;
            }
        }
        super.onDestroy();
    }

    @Override
    public final void onBytesReceived(int length, byte[] bytes) {
        try {
            // Only the first length bytes are decoded, because the buffer from the handler can be
            // longer than the message.
            String readMessage = new String(bytes, 0, length, "UTF-8");
            session.handleIncomingMessage(readMessage);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onConnectionLost() {
        exitGame();
    }

    @Override
    public final void onAvatarChosen(Intent data) {
        AvatarClickListener.upload(session, data);
    }

    /**
     * Leaves the two-device game: the board is cleared and later actions are local again.
     */
    public void exitGame() {
        GameBase.isBluetooth = false;
        if (session != null) {
            session.endGame();
        }
    }

    @Override
    public final void onConnected() {
        BluetoothChessController controller = session;
        PieceColor color = OnlineGameActivity.chooseRandomSide();
        controller.sendMessage(new GameMessage(4, color == PieceColor.WHITE ? "WHITE" : "BLACK"));
        controller.applyGameColor(color);
    }

    /**
     * Shows the view for a connected Bluetooth game or a connected online game, in both cases only
     * while the session is active; otherwise it is set to GONE.
     */
    public final void updateViewVisibility(int viewId) {
        View view = findViewById(viewId);

        if (isConnected() && session.isActive())
            view.setVisibility(View.VISIBLE);
        else if (AppState.networkGame
                && session.isActive()
                && session.isConnected()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
