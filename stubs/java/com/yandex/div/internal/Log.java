// Stand-in for DivKit's Log: switched off here; e() goes to android.util.Log.
package com.yandex.div.internal;

public final class Log {
    public static boolean isEnabled() {
        return false;
    }

    public static void e(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
