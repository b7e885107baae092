/*
 * Its one static prepare method has an empty body, so calling it has no effect.
 */
package credentials2;

public final class CredentialUtils {
    public static void prepare() {
    }
}
