/*
 * Static fields hold the app-wide switches and the published settings, and DEFAULT carries the ad
 * flags and the last-shown time. isAllowed gates ads on the time since the SDK load. getElapsed
 * and recordShown track the spacing between ads, and recordClick counts clicks in the published
 * settings' prefs.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

import app.checkers.game.CheckersSettings;
import elmelio.ui.games.BaseSettings;

/**
 * The app-wide state: the settings object the main activity publishes as instance, the game mode
 * flags, and the ad display policy (DEFAULT).
 */
public class AppState extends BaseSettings {
    public static CheckersSettings instance;

    public static boolean networkGame;
    public static boolean talkBackEnabled;
    /** The main screen is in the foreground. */
    public static boolean active;

    /** The ad policy of the ad managers. */
    public static final AppState DEFAULT = new AppState();

    /**
     * Set once when the class is initialised, on its first use.
     */
    public static final long startTime = System.currentTimeMillis();

    public boolean adsDisabled;
    public boolean adsBlocked;
    public long lastAdShown;

    /**
     * Ads may show once the given time has passed since the ad SDKs were loaded (the main screen
     * stores that time as KEY_ADMOB_SKD_LOAD_TIME), or since the app started.
     */
    public static boolean isAllowed(Context context, long millis) {
        // Without the stored key, startTime is used. Example: with millis 60000, a load 59 s ago
        // gives false and one 60 s ago gives true.
        long loaded = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getLong("KEY_ADMOB_SKD_LOAD_TIME", startTime);
        return System.currentTimeMillis() - loaded >= millis;
    }

    public final boolean isDisabled() {
        return this.adsDisabled;
    }

    public final boolean isBlocked() {
        return this.adsBlocked;
    }

    /** Milliseconds since an ad was last shown. */
    public final long getElapsed() {
        // Before any recordShown, lastAdShown is 0, so this returns the milliseconds since the
        // epoch.
        return System.currentTimeMillis() - this.lastAdShown;
    }

    public final void recordShown() {
        this.lastAdShown = System.currentTimeMillis();
    }

    /**
     * Stores the ad click in the settings' prefs: the count (AdClickCountKey) and its time
     * (AdClickTimeKey), which the achievements and the online rating read.
     */
    public final void recordClick() {
        SharedPreferences prefs = instance.prefs;
        // instance must be set first. The count starts at 0 when absent, and commit writes
        // synchronously.
        prefs.edit().putInt("AdClickCountKey", prefs.getInt("AdClickCountKey", 0) + 1)
                .putLong("AdClickTimeKey", System.currentTimeMillis()).commit();
    }
}
