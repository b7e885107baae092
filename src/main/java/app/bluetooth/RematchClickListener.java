/*
 * Accept action of the opponent's rematch dialog. While connected it picks a random side, sends it
 * as code 4 and starts the local game; the peer takes the opposite colour. With no link the click
 * does nothing.
 */
package app.bluetooth;

import android.view.View;

import app.model.PieceColor;
import app.online.GameMessage;
import app.online.OnlineGameActivity;

public final class RematchClickListener implements View.OnClickListener {

    public final app.bluetooth.BluetoothChessController activity;

    public RematchClickListener(BluetoothChessController chessBluetoothController) {
        activity = chessBluetoothController;
    }

    @Override
    public final void onClick(View view) {
        app.bluetooth.BluetoothChessController controller = activity;

        if (controller.activity.isConnected()) {
            PieceColor color = OnlineGameActivity.chooseRandomSide();
            controller.sendMessage(new GameMessage(4, color == PieceColor.WHITE ? "WHITE" : "BLACK"));
            controller.applyGameColor(color);
        }
    }
}
