// Stand-in for a myTarget SDK internal (renamed in this tree): the SDK preferences (a SharedPreferences file).
package ad.display;

import android.content.Context;
import android.content.SharedPreferences;

public final class AdPreferences {
    public final SharedPreferences prefs;

    private AdPreferences(Context context) {
        this.prefs = context.getSharedPreferences("mytarget_prefs", Context.MODE_PRIVATE);
    }

    public static AdPreferences getInstance(Context context) {
        return new AdPreferences(context);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }
}
