/*
 * A static field, null until code elsewhere sets it, shared app-wide.
 */
package elmelio.ui.games;

import android.graphics.Bitmap;

/**
 * The player's own avatar picture, once chosen.
 */
public final class AvatarStore {
    public static Bitmap customAvatar;
}
