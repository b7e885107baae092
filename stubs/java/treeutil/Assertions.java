// Stand-in for Firebase Realtime Database's Utilities.hardAssert.
package treeutil;

public final class Assertions {
    public static void hardAssert(String message, boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
