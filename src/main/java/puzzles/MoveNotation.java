/*
 * Splits a semicolon-separated move string into one MoveNotation per token; String.split drops
 * trailing empty tokens, so "a;b;" gives two entries and "a;;b" gives three.
 */
package puzzles;

import java.util.ArrayList;

public final class MoveNotation {
    public String notation;

    public static ArrayList parseNotation(String text) {
        ArrayList list = new ArrayList();
        for (String token : text.split(";")) {
            MoveNotation moveNotation = new MoveNotation();
            moveNotation.notation = token;
            list.add(moveNotation);
        }
        return list;
    }
}
