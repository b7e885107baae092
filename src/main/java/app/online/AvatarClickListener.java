/*
 * Picks an avatar to upload: the in-memory custom avatar first, else the Base64 JPEG kept in
 * prefs. If there is neither, it starts the system picker, whose result later passes through
 * upload. Both paths end in session.uploadAvatar.
 */
package app.online;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import java.io.InputStream;

import app.checkers.game.AchievementSync;
import elmelio.checkers.R;
import elmelio.ui.games.AvatarStore;

/**
 * Lobby "Avatar": uploads the player's avatar picture (the one chosen, else the one stored); with
 * neither, the system is asked for a picture first.
 */
public final class AvatarClickListener implements View.OnClickListener {
    /** Request code of the system's picture picker. */
    public static final int PICK_AVATAR = 604;

    public final AchievementSync session;

    public AvatarClickListener(AchievementSync session) {
        this.session = session;
    }

    @Override
    public final void onClick(View view) {
        Bitmap avatar = AvatarStore.customAvatar;
        if (avatar == null) {
            // Only a non-empty stored value is decoded. decodeByteArray returns null for bytes it
            // cannot read, which then falls through to the picker.
            String stored = session.settings.prefs.getString("myCustomAvatarKey2", "");
            if (stored.length() > 0) {
                byte[] jpeg = Base64.decode(stored, Base64.DEFAULT);
                avatar = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            }
        }
        if (avatar == null) {
            // The request code lets the activity's result handler tell this pick apart from its
            // other results.
            session.activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR);
            return;
        }
        session.uploadAvatar(avatar);
    }

    /** Uploads the picture that the picker returned (the activity's result for PICK_AVATAR). */
    public static void upload(AchievementSync session, Intent data) {
        Bitmap avatar = null;
        // try-with-resources closes the stream. A missing Intent or Uri, or an unreadable stream,
        // lands in the catch and leaves avatar null, so the toast is shown instead of an upload.
        try (InputStream in = session.activity.getContentResolver().openInputStream(data.getData())) {
            avatar = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (avatar == null) {
            Toast.makeText(session.activity, R.string.term_online_no_avatar, Toast.LENGTH_SHORT).show();
            return;
        }
        session.uploadAvatar(avatar);
    }
}
