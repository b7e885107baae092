// Stand-in for Media3's Assertions.checkState (not the app's bc.MoveParser).
package parsing;

public final class MoveParser {
    public static void require(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
