/*
 * Wraps a SoundPool. load caches the pool's sound id for each raw resource id, and getSound is the
 * same call. Every play form goes through play(volume, id), which checks the enabled flag, a zero
 * id and the PlaySounds preference. Sounds load only after a context is set, by the activity
 * constructor or by init.
 */
package uihelpers;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

import app.checkers.game.CheckersSettings;

/**
 * Plays the short game sounds (R.raw). A sound is loaded once and then played by its stream id.
 * Nothing plays while the player is disabled or the "PlaySounds" setting is off.
 */
public final class SoundPlayer {
    public boolean enabled = true;
    public Context context;
    public SharedPreferences prefs;
    public SoundPool pool;
    public final HashMap<Integer, Integer> loaded = new HashMap<>();

    public SoundPlayer() {
        // Up to four sounds play at once, on the music stream.
        this.pool = new SoundPool(4, AudioManager.STREAM_MUSIC, 0);
    }

    public SoundPlayer(Activity activity, CheckersSettings settings) {
        this();
        this.context = activity;
        this.prefs = activity.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
    }

    public final void init(Context context) {
        this.context = context;
    }

    /**
     * Loads a raw sound once and returns its sound id (0 when there is no context).
     */
    public final int load(int rawId) {
        Integer id = loaded.get(rawId);
        if (id != null) {
            return id;
        }
        // Nothing is cached without a context, so a call after init still loads the sound.
        if (context == null) {
            return 0;
        }
        int soundId = pool.load(context, rawId, 1);
        loaded.put(rawId, soundId);
        return soundId;
    }

    public final int getSound(int rawId) {
        return load(rawId);
    }

    public final void play(int soundId) {
        play(1.0F, soundId);
    }

    public final void playSound(int soundId) {
        play(1.0F, soundId);
    }

    public final void play(float volume, int soundId) {
        // A zero id, as load returns without a context, plays nothing; with prefs null the setting
        // is not checked.
        if (!enabled || soundId == 0 || (prefs != null && !prefs.getBoolean("PlaySounds", true))) {
            return;
        }
        // Plays at equal left and right volume, priority 1, no loop and normal rate.
        pool.play(soundId, volume, volume, 1, 0, 1.0F);
    }
}
