// Stand-in for Media3's Assertions.checkState (not the app's bc.MoveParser).
package checks;

public final class MoveParser {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
