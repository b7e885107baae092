/*
 * Builds strings from varargs parts: builderOf starts an empty builder and hands it to appendAll,
 * which appends in order and returns that same builder for chaining.
 */
package text;

/** String building helpers. */
public final class StringParts {
    /** A new builder holding the parts in order. */
    public static StringBuilder builderOf(String... parts) {
        return appendAll(new StringBuilder(), parts);
    }

    /** Appends the parts in order and returns the same builder. */
    public static StringBuilder appendAll(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
