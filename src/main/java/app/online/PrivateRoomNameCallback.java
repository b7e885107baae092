package app.online;

import com.google.android.gms.common.api.internal.StringUtils;
import app.util.StringCallback;
import app.board.menu.TextInputDialog;

public final class PrivateRoomNameCallback implements StringCallback {
    public final OnlineGameActivity owner;
    public final TextInputDialog roomDialog;

    public PrivateRoomNameCallback(OnlineGameActivity owner, TextInputDialog roomDialog) {
        this.owner = owner;
        this.roomDialog = roomDialog;
    }

    @Override
    public final void onValue(String roomName) {
        // Null input is ignored. One leading space is dropped and StringUtils.removeSuffix is applied. The name is
        // stored only when StringUtils.isBlank is false, and the field then shows the value read back from
        // prefs.
        if (roomName != null) {
            if (roomName.startsWith(" ")) roomName = roomName.substring(1);
            roomName = StringUtils.removeSuffix(roomName, " ");
            if (!StringUtils.isBlank(roomName)) {
                this.owner.settings.prefs.edit().putString("PrivateRoomKey", roomName).commit();
                String privateRoom = this.owner.settings.prefs.getString("PrivateRoomKey", "");
                this.roomDialog.setText(privateRoom);
            }
        }
    }
}
