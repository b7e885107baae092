/*
 * Builds a profile dialog from a player record and an optional account. The title depends on whose
 * profile it is, followed by the name, the opponent's avatar, rating and results, and an OK button
 * that closes it. The rating is rounded for display, so 1516.4 shows as 1516 and 1516.5 as 1517.
 * create also records in the static mode which kind of profile was opened last.
 */
package app.online;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.checkers.game.CheckersSettings;
import app.model.PlayerInfo;
import app.ui.BaseDialog;
import elmelio.checkers.R;

/**
 * A player's profile: name, avatar, rating and results. For the own profile (mine) the reset and restore
 * buttons are offered through the online info button; for the opponent, listener (when set) opens
 * the complaints about the player from the name.
 */
public final class PlayerProfileDialog extends BaseDialog {
    /** How the last dialog was opened: 1 own profile, 2 opponent. */
    public static int mode;

    public PlayerProfileDialog(Context context) {
        super(context, R.layout.player_profile_dialog, R.drawable.message_box);
    }

    public static PlayerProfileDialog create(boolean mine, Object session, CheckersSettings settings, PlayerInfo player,
                                             OnlineUser user, View.OnClickListener listener) {
        mode = mine ? 1 : 2;
        final PlayerProfileDialog dialog = new PlayerProfileDialog(settings.context);
        ((TextView) dialog.findViewById(R.id.title)).setText(mine ? R.string.term_online_about_me : R.string.term_online_about_opponent);
        TextView name = (TextView) dialog.findViewById(R.id.profileName);
        // The account's display name takes precedence over the stored player name when it is
        // present.
        name.setText(user != null && user.displayName != null ? user.displayName : player.name);
        if (listener != null) {
            name.setOnClickListener(listener);
        }
        // The opponent's avatar, once its chunks have all arrived.
        if (!mine && session instanceof OnlineGameActivity) {
            // The avatar comes from the session's connection only when the session is an
            // OnlineGameActivity; any other session shows no picture. An assembly that is not yet
            // complete keeps the image hidden.
            ad.display.ImageAssembler avatar = ((OnlineGameActivity) session).connection;
            if (avatar != null && avatar.complete) {
                android.widget.ImageView image = (android.widget.ImageView) dialog.findViewById(R.id.avatarImage);
                image.setImageBitmap((android.graphics.Bitmap) avatar.image);
                image.setVisibility(View.VISIBLE);
            }
        }
        ((TextView) dialog.findViewById(R.id.profileStats)).setText(settings.context.getString(R.string.term_online_profile_stats,
                Math.round(player.rating), player.wins, player.losses, player.draws));
        ((Button) dialog.findViewById(R.id.dialogButtonOK)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is returned without being shown, so the caller presents it.
        return dialog;
    }
}
