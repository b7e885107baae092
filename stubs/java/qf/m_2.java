// Stand-in for kotlin.text's StringsKt under a shrunk name: R is startsWith.
package qf;

public class m_2 {
    public static boolean R(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
