// Stand-in for Firebase Realtime Database's Utilities (hardAssert, doubleToHashString) in simple form.
package util;

public final class Checks {
    public static void require(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }

    public static String format(Double value) {
        return Long.toHexString(Double.doubleToLongBits(value));
    }

    public static String format(long value) {
        return Long.toString(value);
    }
}
