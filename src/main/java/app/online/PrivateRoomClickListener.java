/*
 * Closes the lobby and opens a text dialog for a private room name, prefilled with the stored key.
 * On join, the name goes to PrivateRoomNameCallback; the stored key is then read back and, if
 * non-empty, used to join that room's challenge queue. Cancel only closes the dialog.
 */
package app.online;

import android.view.View;
import android.widget.TextView;

import app.board.menu.TextInputDialog;
import app.checkers.game.AchievementSync;
import app.ui.BaseDialog;
import app.util.StringCallback;
import elmelio.checkers.R;

/**
 * Lobby "Private room": asks for the room name (the stored one is offered), stores it and joins
 * the room's queue unrated. Two players who enter the same name meet. The header opens the help.
 */
public final class PrivateRoomClickListener implements View.OnClickListener {
    public final NewOnlineGameDialog dialog;
    public final AchievementSync session;

    public PrivateRoomClickListener(NewOnlineGameDialog dialog, AchievementSync session) {
        this.dialog = dialog;
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        NewOnlineGameDialog.currentDialog = null;
        final TextInputDialog roomDialog = new TextInputDialog(session.activity);
        TextView header = (TextView) roomDialog.findViewById(R.id.header);
        header.setText(R.string.term_online_private_room);
        header.setOnClickListener(new PrivateRoomHelpListener(session));
        // Prefilling with the stored key lets the player rejoin the last room without typing the
        // name again.
        roomDialog.setText(session.settings.prefs.getString("PrivateRoomKey", ""));
        final PrivateRoomNameCallback nameCallback = new PrivateRoomNameCallback(session, roomDialog);
        roomDialog.setButton(R.id.dialogButtonA, R.string.term_online_join_room, new StringCallback() {
            @Override
            public void onValue(String roomName) {
                nameCallback.onValue(roomName);
                // The key is read back from prefs rather than taken from roomName, so whatever the
                // name callback stored is what gets joined. An empty stored key joins nothing.
                String key = session.settings.prefs.getString("PrivateRoomKey", "");
                if (key.length() == 0) {
                    return;
                }
                session.privateRoom = true;
                // privateRoom is set before joinChallenge runs. Hyphens are dropped, so "ab-12"
                // and "ab12" lead to the same room.
                session.joinChallenge(key.replaceAll("-", ""), false);
            }
        });
        roomDialog.setButton(R.id.dialogButtonB, R.string.term_button_cancel, null);
        BaseDialog.present(session.activity, roomDialog);
    }
}
