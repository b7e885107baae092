/*
 * Concatenates text, item and separator, so a run of calls leaves a trailing separator.
 */
package text;

/** Text join helper. */
public final class Joiner {
    /** Appends the item and then the separator. */
    public static String append(String text, String item, String separator) {
        return text + item + separator;
    }
}
