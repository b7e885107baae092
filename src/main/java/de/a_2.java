package de;

/**
 * Outlined string concatenation.
 */
public final class a_2 {
    public static String e(String a, String b) {
        return a + b;
    }
}
