// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): the signal store in shared preferences.
package ads.signal;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps app info and strings in the shared preferences it is given; while prefs is null, reads
 * give 0, null or an empty map and writes are skipped.
 */
public class DiskSignalStore {
    public final Object lock = new Object();
    public SharedPreferences prefs;

    public void load() {
    }

    public void clear() {
        if (prefs != null) prefs.edit().clear().apply();
    }

    public int getVersionCode() {
        return prefs != null ? prefs.getInt("vc", 0) : 0;
    }

    public String getModel() {
        return prefs != null ? prefs.getString("m", null) : null;
    }

    public int getSdkInt() {
        return prefs != null ? prefs.getInt("sdk", 0) : 0;
    }

    public Map getAll() {
        return prefs != null ? prefs.getAll() : new HashMap();
    }

    public String readAndRemove(String key) {
        if (prefs == null) return null;
        String value = prefs.getString(key, null);
        prefs.edit().remove(key).apply();
        return value;
    }

    public void saveAppInfo(int versionCode, int sdkInt, String packageName) {
        if (prefs != null) prefs.edit().putInt("vc", versionCode).putInt("sdk", sdkInt).putString("pn", packageName).apply();
    }
}
