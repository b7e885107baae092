package app.online;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import app.checkers.game.AchievementSync;
import elmelio.checkers.R;
import elmelio.ui.games.AvatarStore;

/**
 * Lobby "Avatar": uploads the player's avatar picture (the one chosen, else the one stored).
 */
public final class AvatarClickListener implements View.OnClickListener {
    public final AchievementSync session;

    public AvatarClickListener(AchievementSync session) {
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        Bitmap avatar = AvatarStore.customAvatar;
        if (avatar == null) {
            String stored = session.settings.prefs.getString("myCustomAvatarKey2", "");
            if (stored.length() > 0) {
                byte[] jpeg = Base64.decode(stored, Base64.DEFAULT);
                avatar = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            }
        }
        if (avatar == null) {
            Toast.makeText(session.activity, R.string.term_online_no_avatar, Toast.LENGTH_SHORT).show();
            return;
        }
        session.uploadAvatar(avatar);
    }
}
