package b7;

/**
 * Outlined string concatenation.
 */
public final class v_2 {
    public static String g(String a, String b, String c) {
        return a + b + c;
    }
}
