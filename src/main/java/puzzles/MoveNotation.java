package puzzles;

import java.util.ArrayList;

public final class MoveNotation {
    public String notation;

    /**
     * One entry per ';' token. split drops trailing empty tokens, so "a;b;" gives two entries and
     * "" gives one empty entry.
     */
    public static ArrayList parseNotation(String str) {
        ArrayList arrayList = new ArrayList();
        for (String str2 : str.split(";")) {
            MoveNotation moveNotation = new MoveNotation();
            moveNotation.notation = str2;
            arrayList.add(moveNotation);
        }
        return arrayList;
    }
}
