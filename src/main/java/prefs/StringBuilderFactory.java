package prefs;

import android.content.SharedPreferences;

/** Prefs write helper. */
public final class StringBuilderFactory {
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }
}
