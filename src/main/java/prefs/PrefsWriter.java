/*
 * Writes one boolean pref with commit, which saves at once rather than in the background.
 */
package prefs;

import android.content.SharedPreferences;

/** Prefs write helper. */
public final class PrefsWriter {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }
}
