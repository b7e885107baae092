// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): logs an exception.
package util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void logException(String message, Throwable error) {
        Log.w("LogUtil", message, error);
    }
}
