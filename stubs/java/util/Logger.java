// Stand-in for Media3's Log.e.
package util;

public final class Logger {
    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
