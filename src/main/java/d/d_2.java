package d;

/**
 * Outlined string concatenation.
 */
public final class d_2 {
    public static StringBuilder e(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
