package app.online;

/**
 * Null-safe string checks.
 */
public final class TextUtils2 {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
