// Stand-in for a myTarget SDK internal (renamed in this tree): keeps the application context.
package ad.display;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;

    private AppContextHolder() {
    }

    public static void init(Context context) {
        AppContextHolder.context = context.getApplicationContext();
    }
}
