/*
 * Builds the puzzle catalogue in one static method. Each entry is a PuzzleSession made from an
 * integer id, a level number, sometimes an extra integer, a layout string and a solution string,
 * and is appended to a local ArrayList that the method returns. A few entries are first held in a
 * local variable so that more solution strings can be attached with addVariation before they are
 * appended. Nothing is stored between calls, so each call creates a new list filled with newly
 * constructed puzzle objects, and callers that need the catalogue more than once should keep the
 * returned list rather than call again.
 */
package app.checkers.game;

import java.util.ArrayList;
import puzzles.AbstractPuzzle;

/**
 * The class is final and its only method is static, so callers reach the catalogue through
 * PuzzleLibrary.loadPuzzles() without creating or extending an instance.
 */
public final class PuzzleLibrary {

    static {
        new ArrayList<>();
    }

    /**
     * Returns a raw ArrayList whose elements are AbstractPuzzle instances, added in the order the
     * statements below run, which is rising id order from 1001 to 5118. The raw return type drops
     * the element type, so a caller that reads elements as AbstractPuzzle either casts each one or
     * assigns the result to a typed list and accepts an unchecked warning. The work is linear in
     * the number of entries, and every object is built again on each call.
     */
    public static ArrayList loadPuzzles() {
        // The list is typed to the abstract base so that both direct PuzzleSession constructions
        // and the tmpPuzzle variable, declared as AbstractPuzzle, can be added without casts. That
        // typing exists only inside this method; the raw return type is what callers see.
        ArrayList<AbstractPuzzle> puzzles = new ArrayList<>();

        // The arguments are, in order, the id, the level (1 here, matching the id's leading
        // digit), the layout string and the solution string. The solution "d2-e3;f2-d4;c3-e5-g7"
        // splits on ';' into three segments; inside a segment, square names in a1–h8 form are
        // joined by '-', so the last segment chains three squares.
        puzzles.add(new PuzzleSession(1001, 1, 
            "_b_b_b__b_b______b_b_b_w__b_______________w______w_w_b_ww_w_____",
            "d2-e3;f2-d4;c3-e5-g7"));
        // The solution here is a single segment holding a parenthesised group of seven square
        // names separated by '|'. Code that reads solution strings must therefore accept '(…|…)'
        // groups as well as plain square names, since this entry passes one straight through to
        // the constructor.
        puzzles.add(new PuzzleSession(1002, 1,
            "_____B________W________W________________W_______________________",
            "g7-(h8|a1|b2|c3|d4|e5|f6)"));
        // Like 1001, this solution has three segments, and only the last chains more than two
        // squares: "c1-e3-g1".
        puzzles.add(new PuzzleSession(1003, 1,
            "_b_b_b__b_b_b______b_b_w_________b_w___w_________w___b_ww_w_____",
            "b2-c3;b4-d2;c1-e3-g1"));
        // This solution has four segments, "h6-g7;d8-h4;d6-g3;h4-f2", so the segment count is not
        // fixed per level; 1001 to 1003 each have three.
        puzzles.add(new PuzzleSession(1004, 1,
            "___B_______________W___W____________________________________W___",
            "h6-g5;d8-h4;d6-g3;h4-f2"));
        // This entry is assigned to a local instead of being added at once because addVariation is
        // called on it next. The variable is declared as AbstractPuzzle, which compiles only
        // because PuzzleSession is a subtype of it, and addVariation is reached through that base
        // type.
        AbstractPuzzle tmpPuzzle = new PuzzleSession(1005, 1,
            "___W____W______________W__W_____________________________B_______",
            "h6-g7;a1-h8;d8-f6;h8-d4-b6");
        // The variation holds the same four segments as the main solution with the first and third
        // swapped: main "h6-g7;a1-h8;d8-f6;h8-d4-b6", variation "d8-f6;a1-h8;h6-g7;h8-d4-b6".
        // Segments two and four are identical in both.
        tmpPuzzle.addVariation("d8-f6;a1-h8;h6-g7;h8-d4-b6");
        // The list stores the reference held by tmpPuzzle, so the element added here is the very
        // object the variation was attached to. Reassigning tmpPuzzle on the next construction
        // does not affect this element.
        puzzles.add(tmpPuzzle);
        // Back to direct construction for entries without variations. This solution ends in a
        // four-square chain, "c1-e3-c5-a7".
        puzzles.add(new PuzzleSession(1006, 1,
            "_____b____b_b_b__b_b_b__b___b_b__w_b_b_ww_w___w__w_w_w_ww_w_w___",
            "d2-e3;f4-d2;c1-e3-c5-a7"));
        // tmpPuzzle is reused as a handle only; the 1005 object it held is already in the list and
        // remains there.
        tmpPuzzle = new PuzzleSession(1007, 1,
            "_B___________________W_____________W____W_______________________",
            "a3-d6;b8-e5-h8;d4-a1");
        // The variation keeps the first segment "a3-d6" and the prefix "b8-e5" of the second, but
        // ends that second segment on a1 instead of h8, and its third segment "f6-h8" replaces the
        // main line's "d4-a1".
        tmpPuzzle.addVariation("a3-d6;b8-e5-a1;f6-h8");
        puzzles.add(tmpPuzzle);
        // The final segment "b2-d4-f6-d8-b6-f2" chains six squares, so segment length varies
        // widely even within level 1.
        puzzles.add(new PuzzleSession(1008, 1,
            "__________b_b______b___bw_b_b_b__w_____bw_____b__w_w____w_____w_",
            "g1-f2;g3-e1-c3;b2-d4-f6-d8-b6-f2"));
        // A three-segment solution of the same shape as 1001: two two-square segments followed by
        // a three-square chain, "a3-c5-a7".
        puzzles.add(new PuzzleSession(1009, 1,
            "_b_b_b_b__b_b_b__b_b_b______b____w_w___bw_w_w_w__w_w_w_ww_____w_",
            "b4-c5;d6-b4;a3-c5-a7"));
        puzzles.add(new PuzzleSession(1010, 1,
            "_b_b____b_b_b____b_b_b____b______w________w______w_w_b_ww_w_____",
            "d2-e3;c5-a3;e3-g1"));
        puzzles.add(new PuzzleSession(1011, 1,
            "___b_b__b___b_b__b_b_b__b_____w____b_w___________w_w___ww_w_w_w_",
            "d2-c3;f6-h4;c3-e5-c7"));
        puzzles.add(new PuzzleSession(1012, 1,
            "___b______b_b_b__b_b_b_bb__________b___ww_____w__w_w___ww_w_w_w_",
            "h4-g5;h6-f4;g3-e5-c3"));
        puzzles.add(new PuzzleSession(1013, 1,
            "_b_b_b__b_b_b____b_b_b_b______b__w_w___bw_w_w_w__w___w_ww___w_w_",
            "d4-c5;b6-d4;c3-e5-g7"));
        puzzles.add(new PuzzleSession(1014, 1,
            "_b_b_b_bb_b_b_b______b__b___b_b__w_w______w_w_w__w_w___ww_w_w_w_",
            "g3-f4;e5-g3;h2-f4-h6"));
        // The second segment "a5-c3-e1-g3" has four squares and the third, "h2-f4-h6-f8-c5-a7",
        // has six.
        puzzles.add(new PuzzleSession(1015, 1,
            "_b_b___b__b_b_b__b___b__b_____b________ww___w____w_w_w_ww_w___w_",
            "a3-b4;a5-c3-e1-g3;h2-f4-h6-f8-c5-a7"));
        // A four-segment solution whose last segment, "a1-e5-c7", chains three squares after three
        // two-square segments.
        puzzles.add(new PuzzleSession(1016, 1,
            "_W_____B___________W_________________________________W____w_____",
            "c1-b2;h8-a1;f2-d4;a1-e5-c7"));
        // Three of the five segments end in '*' in place of a square name ("b6-*", "g1-*",
        // "a7-*"). Solution handling has to accept '*' tokens, because this string reaches the
        // constructor unchanged.
        puzzles.add(new PuzzleSession(1017, 1,
            "________W________W___________________________________W__B_w_____",
            "c1-b2;a1-d4-g1;b6-*;g1-*;a7-*"));
        puzzles.add(new PuzzleSession(1018, 1,
            "___b_b__b_b_b_b____b___bb___b___________w_____w__w_w_w_ww_w_w_w_",
            "a3-b4;a5-c3;b2-d4-f6-h8"));
        // The id jumps from 1018 to 1020, so ids are not contiguous. Code that finds a puzzle by
        // id has to search or index on the id itself rather than compute a position such as id -
        // 1001.
        puzzles.add(new PuzzleSession(1020, 1,
            "_____b______b_b__b_b_b__b___b_b__w_b_b__w_w___w__w_w_w__w_w_w_w_",
            "d2-e3;f4-h2;e3-c5-a7"));
        // The last segment "b2-d4-f6-d8-b6-e3-h6-f8" chains eight squares.
        puzzles.add(new PuzzleSession(1021, 1,
            "__________b_b_b____b____w_b_b_b__w_____Bw________w_w____w_____w_",
            "g1-f2;h4-e1-c3;b2-d4-f6-d8-b6-e3-h6-f8"));
        puzzles.add(new PuzzleSession(1022, 1,
            "_b___b_b____b_b__b_b_b__b_b_b_b__w______w_w_w_w__w_w_w__w_w_w_w_",
            "e3-d4;c5-e3;d2-f4-h6"));
        puzzles.add(new PuzzleSession(1023, 1,
            "___b_b__b_b_b____b_b_b_bw_b___b__w_w_w_bw___w____w_w_w_ww_____w_",
            "f4-e5;d6-f4;b4-d6-b8"));
        puzzles.add(new PuzzleSession(1024, 1,
            "_b_____bb_b_b_b____b_b__b___b_b__w_w___bw_w_w_w__w_w___ww___w_w_",
            "g3-f4;e5-g3;h2-f4-h6-f8"));
        // This solution has three segments with a four-square chain in the middle, "g3-d6-b4",
        // rather than at the end as in most earlier entries.
        puzzles.add(new PuzzleSession(1025, 1,
            "_______________________Ww_W_____________b_____B_________________",
            "h6-f4;g3-d6-b4;a5-c3"));
        puzzles.add(new PuzzleSession(1026, 1,
            "________W_______________W___B_________________________________W_",
            "a5-c7;e5-b8;g1-h2"));
        puzzles.add(new PuzzleSession(1027, 1,
            "________W___W___________________________b_____B_________________",
            "e7-b4;a3-c5;a7-f2-h4"));
        // The last segment "b8-(h2|g3|f4)" ends in a three-way '|' group, so these groups can
        // follow a square name inside a chain as well as stand alone as in 1002.
        puzzles.add(new PuzzleSession(1028, 1,
            "_W___________________b__________________________________B_____W_",
            "g1-d4;a1-e5;b8-(h2|g3|f4)"));
        // Three segments again, with the longest chain last: "a5-c3-e1".
        puzzles.add(new PuzzleSession(1029, 1,
            "___________________b____w__________________________B__________W_",
            "g1-c5;d6-b4;a5-c3-e1"));
        // This layout uses '-' alongside '_', while 1001 to 1029 use '_' alone between the
        // letters. Any change to how layouts are read must handle both forms, since both are
        // passed to the same constructor.
        puzzles.add(new PuzzleSession(1030, 1,
            "-b-_-_-__-_-b-_--_-_-_-_w-_-_-w--b-b-_-__-b-_-w--_-_-_-__-w-_-_-",
            "c1-d2;c3-e1-h4-f6;a5-c3-e5-g7"));
        puzzles.add(new PuzzleSession(1031, 1,
            "_____B_______________________________W______W___________W_______",
            "a1-g7;f8-h6;e3-c1"));
        // 1032 is built in the local variable because three variations follow, more than any entry
        // before it.
        tmpPuzzle = new PuzzleSession(1032, 1,
            "_____________________W______B______W____________________________",
            "f6-g7;e5-h8;d4-a1");
        // The first segment "f6-g7" matches the main line; the second ends on a1 instead of h8,
        // and the third becomes "g7-h8".
        tmpPuzzle.addVariation("f6-g7;e5-a1;g7-h8");
        // This variation opens with a group inside its first segment, "d4-(c3|b2)", then "e5-h8"
        // as in the main line, and ends with "c3-a1".
        tmpPuzzle.addVariation("d4-(c3|b2);e5-h8;c3-a1");
        // The group here lists the same two squares as the previous variation in the opposite
        // order, "(b2|c3)" against "(c3|b2)". The remaining segments, "e5-a1;f6-h8", also differ
        // from that variation.
        tmpPuzzle.addVariation("d4-(b2|c3);e5-a1;f6-h8");
        // Added only after all three addVariation calls. Because the list holds a reference,
        // calling add before them would store the same object.
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(1033, 1,
            "_______________________W___________b_______________w____B_______",
            "d2-c3;d4-b2;h6-c1"));
        puzzles.add(new PuzzleSession(1034, 1,
            "_________________b_____b__b______b_____ww___w_______________w___",
            "e3-d4;c5-e3;a3-c5-a7"));
        puzzles.add(new PuzzleSession(1035, 1,
            "_________________b_b_b_b___________w_w____w______w______________",
            "d4-e5;f6-d4;c3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(1036, 1,
            "__________b__________b______b__________w__b__________w_w__w_____",
            "c1-d2;c3-e1-g3;h2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(1037, 1,
            "______________b____b________b________b__b_w________w_w____w___w_",
            "c1-b2;a3-c1-e3;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(1038, 1,
            "_____b____b_b______b______b_b________b____w______w_w_w__w_____w_",
            "c3-b4;c5-a3-c1-e3;f2-d4-f6-d8-b6"));
        // Held locally for one variation. The main line is "g5-f4;h2-e5-h8;b2-a1".
        tmpPuzzle = new PuzzleSession(1039, 1,
            "______________W_______________W__________________W_____B________",
            "g5-f4;h2-e5-h8;b2-a1");
        // Matches the main line through "h2-e5" and then ends on a1 instead of h8; the third
        // segment "g7-h8" replaces "b2-a1".
        tmpPuzzle.addVariation("g5-f4;h2-e5-a1;g7-h8");
        puzzles.add(tmpPuzzle);
        // The final segment "a3-e7-*" puts '*' at the end of a three-token chain, unlike 1017,
        // where each '*' follows a single square.
        puzzles.add(new PuzzleSession(1040, 1,
            "________b________W___B____W_____________________________________",
            "c5-a3;a7-c5;a3-e7-*"));
        puzzles.add(new PuzzleSession(1041, 1,
            "_____________________B_________________________________b__W_W_W_",
            "e1-g3;h2-f4;c1-g5-*"));
        puzzles.add(new PuzzleSession(1042, 1,
            "___W___________________W____b____B______________________________",
            "d8-f6;e5-g7;h6-f8-a3"));
        puzzles.add(new PuzzleSession(1043, 1,
            "__________________________________________b_____________B_W_w___",
            "c1-b2;c3-d2;e1-c3"));
        puzzles.add(new PuzzleSession(1044, 1,
            "________________________W__________b____b____________w__B_w_____",
            "a5-c3;d4-b2;f2-*"));
        puzzles.add(new PuzzleSession(1045, 1,
            "_B_____W_____________________________b__W_______________________",
            "a3-d6;b8-e5;h8-*"));
        puzzles.add(new PuzzleSession(1046, 1,
            "_W____________________________B________b____________________W___",
            "b8-g3;h4-f2;e1-h4-*"));
        // The second segment "c5-e3-g5" and the third "h4-f6-d8-a5" both chain more than two
        // squares.
        puzzles.add(new PuzzleSession(1047, 1,
            "____________B____B________b__________W_w_________W______________",
            "b2-d4;c5-e3-g5;h4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(1048, 1,
            "________________________W_____B___________w___b_______________w_",
            "g1-f2;g3-e1-b4;a5-d2-h6"));
        puzzles.add(new PuzzleSession(1049, 1,
            "________W_______________W___W_B_________b_______________________",
            "a5-b4;a3-c5;a7-e3-h6"));
        // The ids skip 1050, another gap in the sequence.
        puzzles.add(new PuzzleSession(1051, 1,
            "__________b___b___________b_b________b____w______w_w_w________w_",
            "c3-b4;c5-a3-c1-e3;f2-d4-f6-h8"));
        // The last segment "h6-f8-c5-e3-h6" starts and ends on the same square, so a chain can
        // revisit its first square; any check that rejects repeated squares within a segment would
        // fail on this entry.
        puzzles.add(new PuzzleSession(1052, 1,
            "____________b_b_______________w____b_w__b________w______________",
            "g5-h6;a3-c1-g5;h6-f8-c5-e3-h6"));
        // The last segment "h4-f6-d8-b6-*" ends a five-token chain with '*'.
        puzzles.add(new PuzzleSession(1053, 1,
            "__________b_b_____________b__________w______b_w____w______w_____",
            "g3-h4;e3-g5;h4-f6-d8-b6-*"));
        puzzles.add(new PuzzleSession(1054, 1,
            "___b____b_____b__w____________w_________________________________",
            "g5-h6;a7-c5;h6-f8-*"));
        // Here '*' sits in the middle of a chain, "a7-*-f2-h4", with square names on both sides.
        // That is a third position for the token, after a lone square (1017) and the end of a
        // chain (1040).
        puzzles.add(new PuzzleSession(1055, 1,
            "___b____B________w_w___b______b_____________w_w_____________W___",
            "d6-c7;a7-*-f2-h4;c7-b8"));
        puzzles.add(new PuzzleSession(1056, 1,
            "___b____b_____b__w____________b__w__________b_____________w_w___",
            "e1-d2;a7-c5-a3;d2-f4-h6-f8"));
        puzzles.add(new PuzzleSession(1057, 1,
            "__________b_b___________b___b____w___________________b__w_w_____",
            "c1-b2;a5-c3;b2-d4-f6-d8-b6-g1"));
        puzzles.add(new PuzzleSession(1058, 1,
            "_______________________b______w____b__________w__b____________w_",
            "g1-h2;h6-f4;g3-e5-c3-a1"));
        puzzles.add(new PuzzleSession(1059, 1,
            "_b________b________w__________b_______________w_________________",
            "g3-h4;c7-e5;h4-f6-d4"));
        // Four two-square segments follow each other: "f8-b4;e1-a5;d4-b6;a5-c7".
        puzzles.add(new PuzzleSession(1060, 1,
            "_b_W_W_____________________________W________________________B___",
            "f8-b4;e1-a5;d4-b6;a5-c7"));
        puzzles.add(new PuzzleSession(1061, 1,
            "_____W_b_____________W_W____________________________________B___",
            "h6-d2;e1-c3-g7;f8-h6"));
        puzzles.add(new PuzzleSession(1062, 1,
            "_________________b_b___b______w__b___________________w_w________",
            "f2-g3;h6-f4;g3-e5-c7-a5-c3"));
        puzzles.add(new PuzzleSession(1063, 1,
            "_____W_b_____________W_WB_______________________________________",
            "f8-b4;a5-c3-g7;h6-f8"));
        // From this line the calls pass an extra integer, here 0, between the level and the
        // layout. PuzzleSession therefore needs both a four-argument and a five-argument
        // constructor for this method to compile. The list gets an AbstractPuzzle either way.
        puzzles.add(new PuzzleSession(1064, 1, 0, 
            "__________b________b________w____w_______________w_b_b__________",
            "b2-c3;d6-f4;c3-e1-g3-e5"));
        // Same five-argument form. The solution "g1-f2;a5-c3-a1;f2-h4-f6-h8" ends in a four-square
        // chain.
        puzzles.add(new PuzzleSession(1065, 1, 0,
            "______________b_________b_____b__w____________b__w__________w_w_",
            "g1-f2;a5-c3-a1;f2-h4-f6-h8"));
        puzzles.add(new PuzzleSession(1066, 1, 0,
            "___________________b_b___________b_____b______w__w__________w_w_",
            "b2-a3;h4-f2;a3-c5-e7-g5"));
        // The second segment "c1-a3-c5-g1" and the third "f8-c5-a7" both chain several squares.
        puzzles.add(new PuzzleSession(1067, 1, 0,
            "____________b_w__b_______________w_______________w___w_b__B_____",
            "g7-f8;c1-a3-c5-g1;f8-c5-a7"));
        puzzles.add(new PuzzleSession(1068, 1, 0,
            "___b_b___________b___b_b___________w______w______w__________w_w_",
            "d4-c5;b6-d4;c3-e5-g7"));
        puzzles.add(new PuzzleSession(1069, 1, 0,
            "_b_b_b____b_b_b__b_b_b_b______b__w___w_ww___w______w___ww_w_w_w_",
            "f4-e5;f6-d4-f2;h4-f6-h8"));
        puzzles.add(new PuzzleSession(1070, 1, 0,
            "_______________________b_________B_W___W_______________W________",
            "h4-g5;h6-f4;h2-d6-a3"));
        puzzles.add(new PuzzleSession(1071, 1, 0,
            "______________b_______________b____B__________w__w______________",
            "g3-h4;d4-a1;h4-f6-h8"));
        puzzles.add(new PuzzleSession(1072, 1, 0,
            "___________________w__________b_______________w______B______W___",
            "d6-c7;f2-h4;c7-b8"));
        puzzles.add(new PuzzleSession(1073, 1, 0,
            "____________________________b____b_____b____w_w__w______________",
            "b2-a3;h4-f2-d4;a3-c5-e3"));
        puzzles.add(new PuzzleSession(1074, 1, 0,
            "____________b___________b___b____w_____b___________w_w________w_",
            "g1-h2;a5-c3-e1-g3;h2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(1075, 1, 0,
            "_W_W_b_____________________________W_______________B____________",
            "d8-e7;f8-d6;b8-f4-c1"));
        puzzles.add(new PuzzleSession(1076, 1, 0,
            "__________b_b__________b__b___w___________w_w___________________",
            "c3-d4;h6-f4-d2;d4-b6-d8-g5-c1"));
        puzzles.add(new PuzzleSession(1077, 1, 0,
            "_____W_b_____________W_W______________________________________B_",
            "h6-e3;g1-d4-g7;f8-h6"));
        puzzles.add(new PuzzleSession(1078, 1, 0,
            "_b___b___________b_____b_________w_w_b____w______w____________w_",
            "d4-c5;b6-d4;c3-e5-g3"));
        puzzles.add(new PuzzleSession(1079, 1, 0,
            "__________b________b____w_b_b_b__w______w_w_b__________w____w___",
            "c3-d4;e5-c3;b4-d2-f4-h6"));
        puzzles.add(new PuzzleSession(1080, 1, 0,
            "__________b_b______________________w____b_w_w_b_____________w___",
            "c3-b4;a3-c5;d4-b6-d8-h4-f2"));
        puzzles.add(new PuzzleSession(1081, 1, 0,
            "_____b___________b_b_b_b_______________w____w______w_w_b__w___w_",
            "f2-g3;h2-f4;e3-g5-e7-c5-a7"));
        puzzles.add(new PuzzleSession(1082, 1, 0,
            "__________b________b___b_________b_b_w________w________w__w_w___",
            "f4-g5;h6-f4;g3-e5-c3-a5"));
        puzzles.add(new PuzzleSession(1083, 1, 0,
            "_b_b____w___b____w__________w________w____b_____________________",
            "e5-d6;e7-c5;b6-d4-b2"));
        // Held locally so one variation can be attached. The main line ends in
        // "b6-d4-f2-h4-f6-h8".
        tmpPuzzle = new PuzzleSession(1084, 1, 0,
            "___b____b___b_b__w______w_w___b__w______w___b_b_____________w___",
            "c5-d6;e7-c5;b6-d4-f2-h4-f6-h8");
        // Shares only the first segment "c5-d6" with the main line; its second segment is "a7-c5"
        // instead of "e7-c5", and its third, "d6-f8-h6-f4-h2", has five squares against the main
        // line's six.
        tmpPuzzle.addVariation("c5-d6;a7-c5;d6-f8-h6-f4-h2");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(1085, 1, 0,
            "_b___b__w_____b____w___w____________________w____b______________",
            "d6-e7;f8-d6;h6-f8-a3-c1"));
        puzzles.add(new PuzzleSession(1086, 1, 0,
            "_________________b_b____b________b_w______w________w______w_____",
            "d4-c5;b6-d4-b2;c1-a3-c5-e7"));
        puzzles.add(new PuzzleSession(1087, 1, 0,
            "_________________b_b_b___________b_w_w______w_______________w___",
            "f4-e5;d6-f4-d2;e1-c3-a5-c7"));
        // Held locally for one variation. Both the main line and the variation have three
        // segments.
        tmpPuzzle = new PuzzleSession(1088, 1, 0,
            "____________b____b_b_b___________b_w____b___w________w____w_w___",
            "d4-e5;f6-d4;e3-c5-a7");
        // After the common "d4-e5", the variation takes "d6-f4-d2" and "e1-c3-a5-c7" where the
        // main line has "f6-d4" and "e3-c5-a7".
        tmpPuzzle.addVariation("d4-e5;d6-f4-d2;e1-c3-a5-c7");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(1089, 1, 0,
            "_________________b___b________b__w___b______w______w________w___",
            "b4-c5;b6-d4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(1090, 1, 0,
            "________b____________b___________b_w________w______w_b________w_",
            "d2-c3;b4-d2-f4;g1-e3-g5-e7"));
        puzzles.add(new PuzzleSession(1091, 1, 0,
            "________b_b_b_b_________w_w___b____w_______________w______w_____",
            "c5-b6;a7-c5-e3;d2-f4-h6-f8-d6-b8"));
        puzzles.add(new PuzzleSession(1092, 1, 0,
            "_____b____b___b__b________b_w______w________w______w________w___",
            "e5-f6;g7-e5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(1093, 1, 0,
            "__________b___b_________b_w________w_b____w_b________w________w_",
            "c3-b4;a5-c3-e5;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(1094, 1, 0,
            "_b_b____b_____b________bb_w________w____w___b_w______w______w_w_",
            "a3-b4;a5-c3-e5;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(1095, 1, 0,
            "______________b__b___b________b____w_b____w___b____w___w__w_w___",
            "d2-e3;f4-d2-b4;h2-f4-h6-f8-a3"));
        puzzles.add(new PuzzleSession(1096, 1, 0,
            "_____b___________b___b_b__b__________w_b__w_w____w___w________w_",
            "f2-g3;h4-f2-d4;c3-e5-g7"));
        puzzles.add(new PuzzleSession(1097, 1, 0,
            "_b_____b______b__w___b______w____b_w________w______w____________",
            "b6-c7;b8-d6-f4;e3-g5-e7"));
        puzzles.add(new PuzzleSession(1098, 1, 0,
            "_____b_b____b______b_b_wb_b______b_____w__w___w____w___w__w_w___",
            "d2-e3;b4-d2-f4;g3-e5-c7"));
        puzzles.add(new PuzzleSession(1099, 1, 0,
            "_____b____b_b__________b__b___w___________w_w_____________w_w___",
            "c3-d4;h6-f4-d2;d4-b6-d8-f6"));
        puzzles.add(new PuzzleSession(1100, 1, 0,
            "___b______b__________b_bb__________w_w____w___w_____________w___",
            "c3-b4;a5-c3-e5;f4-d6-b8"));
        puzzles.add(new PuzzleSession(1101, 1, 0,
            "__________b_b_b________bw_b_w________w_w__w_____________________",
            "c3-d4;c5-e3-g5;h4-f6-d8-b6"));
        puzzles.add(new PuzzleSession(1102, 1, 0,
            "________b___b____b_____b__b________w_w__w_____w___________w_____",
            "g3-h4;c5-e3-g5;h4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(1103, 1, 0,
            "_____b______b_b__b________b___w____w_w_ww_______________________",
            "g5-h6;c5-e3-g5;h4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(1104, 1, 0,
            "____________b_b____b_b________b________ww_b_w________w_w____w___",
            "e1-d2;c3-e1-g3;h2-f4-h6-f8"));
        puzzles.add(new PuzzleSession(1105, 1, 0,
            "__________b___b____b_b__w_b_b____w______w_____b__w_w____w_____w_",
            "g1-f2;g3-e1-c3;b2-d4-b6-d8-g5"));
        puzzles.add(new PuzzleSession(1106, 1, 0,
            "_____b____b_b______b___bw_b__________w_ww________w__________w___",
            "a3-b4;c5-a3-c1-g5;h4-f6-d8-b6"));
        // This call goes back to the four-argument form and puts the layout on the same line as
        // the id. Its solution has five segments: "h2-e5;f6-d4-b6;a5-c7;a7-b6;c7-a5".
        puzzles.add(new PuzzleSession(1107, 1, "________b____________B__w_W____________________________W________",
            "h2-e5;f6-d4-b6;a5-c7;a7-b6;c7-a5"));
        // Level 2 starts here with id 2001 and level 2. This solution has five segments against
        // three in 1001, ending in the five-square chain "g3-e5-c7-a5-c3".
        puzzles.add(new PuzzleSession(2001, 2, "___b_b__b_____b__b_w_b___________b_____wb_____w____b_w_ww_____w_",
            "d6-e7;f8-d6;f2-e3;d2-f4;g3-e5-c7-a5-c3"));
        puzzles.add(new PuzzleSession(2002, 2, "_b_b_b__b_b_b_w____b___wb__________w___w_________w___b_w__w_____",
            "d4-c5;d6-b4;b2-c3;b4-d2;c1-e3-g1"));
        // The last segment "d2-f4-(h6|d6)-f8-(d6|h6)-f4" contains two groups inside one chain, the
        // second listing the first's squares in reverse order. A chain can therefore mix groups
        // and plain square names several times.
        puzzles.add(new PuzzleSession(2003, 2, "__________b_b_b______b____w_w_b____w______w________w______w_w_B_",
            "e5-d6;c7-e5;e1-f2;g1-e3;d2-f4-(h6|d6)-f8-(d6|h6)-f4"));
        puzzles.add(new PuzzleSession(2004, 2, "________b_b_b_b____b___Bw_w___________________w____w_w____w___w_",
            "c5-b6;a7-c5;g3-f4;h6-e3;f2-d4-b6-d8-f6-h8"));
        // Held locally for one variation. The main line's last two segments are
        // "b4-d2;c1-e3-c5-a7".
        tmpPuzzle = new PuzzleSession(2005, 2, "_________________b_______________b_______________w_w_b____w_____",
            "d2-e3;f2-d4;b2-c3;b4-d2;c1-e3-c5-a7");
        // The first three segments match the main line. The fourth becomes "d4-b2" instead of
        // "b4-d2", and the last differs only in its second square, "c1-a3-c5-a7" against
        // "c1-e3-c5-a7".
        tmpPuzzle.addVariation("d2-e3;f2-d4;b2-c3;d4-b2;c1-a3-c5-a7");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(2006, 2, "_b_b___b__b_b_b__b___b__b_____b________ww________w_w___ww_w___w_",
            "a3-b4;a5-c3-e1;g1-f2;e1-g3;h2-f4-h6-f8-c5-a7"));
        puzzles.add(new PuzzleSession(2007, 2, "_b_____bb_b_b_b____b_b_b__b_w____w______w________w_w_w__w_w_w_w_",
            "d2-c3;f6-d4;c3-e5;d6-f4;b4-d6-f8"));
        puzzles.add(new PuzzleSession(2008, 2, "_______b__b_b______b___bw___b_b__w_____bw_____b__w______w_w___w_",
            "g1-f2;g3-e1;c1-d2;e1-c3;b2-d4-f6-d8-b6"));
        puzzles.add(new PuzzleSession(2009, 2, "_b___b__b_b_b____b_b___wb_b______w_w___bw_w_w______w_w_ww_______",
            "h6-g7;f8-h6;d4-e5;d6-f4;b4-d6-f8"));
        puzzles.add(new PuzzleSession(2010, 2, "_b_b___bb_b______b_b_w_bb________b_w_____________w_w_w__w_w___w_",
            "d4-c5;b6-d4;d2-c3;b4-d2;c1-e3-c5-e7"));
        puzzles.add(new PuzzleSession(2011, 2, "_________________b___b___________b___w___________w_w____w_______",
            "f4-e5;f6-d4;b2-c3;d4-b2;a1-c3-a5-c7"));
        // Held locally for one variation. The main line ends with the segment "h2-*", so '*' can
        // follow the only square of a final segment.
        tmpPuzzle = new PuzzleSession(2012, 2, "_______________________w______w______w_________________WB_______",
            "h6-g7;a1-h8;g5-f6;h8-e5-g3;h2-*");
        // Identical to the main line except that the first and third segments trade places:
        // "g5-f6" opens and "h6-g7" comes third.
        tmpPuzzle.addVariation("g5-f6;a1-h8;h6-g7;h8-e5-g3;h2-*");
        puzzles.add(tmpPuzzle);
        // A '-' layout like 1030, and a solution whose last segment ends in the four-way group
        // "(e5|f6|g7|h8)" after a six-token chain.
        puzzles.add(new PuzzleSession(2013, 2, "-_-_-_-__-_-b-_--b-_-b-__-_-_-b--_-w-b-w_-w-_-_--_-w-_-__-_-_-_-",
            "d2-e3;f4-d2-b4;d4-e5;f6-d4;h4-f6-d8-a5-c3-(e5|f6|g7|h8)"));
        puzzles.add(new PuzzleSession(2014, 2, "-_-_-_-_b-_-b-b--w-_-_-__-w-_-b--_-w-_-__-_-_-w--b-_-_-__-_-_-_-",
            "c5-d6;e7-c5-e3;g3-f4;a7-c5;f4-h6-f8-a3-c1-(f4|g5|h6)"));
        puzzles.add(new PuzzleSession(2015, 2, "-_-_-_-__-_-_-b--_-b-b-__-_-_-b--_-_-b-ww-_-w-_--_-w-_-__-_-_-_-",
            "d2-c3;f4-d2-b4;a3-c5-e7;f6-d8;h4-f6-h8"));
        puzzles.add(new PuzzleSession(2016, 2, "-_-_-_-__-b-b-b--_-_-_-__-b-b-b--_-_-_-__-w-_-w--w-_-w-__-_-_-w-",
            "c3-d4;e5-c3-a1;g3-f4;g5-e3;f2-d4-b6-d8-f6-h8"));
        // The ids jump from 2017 to 2026, leaving eight unused values.
        puzzles.add(new PuzzleSession(2017, 2, "_______________________b______w______w_W_______________WB_______",
            "g5-f6;a1-*;h4-f6;g7-e5-g3;h2-f4"));
        puzzles.add(new PuzzleSession(2026, 2, "________b_b_b_b____b____w_w_b_b__w______w________w______w_w_B___",
            "c5-b6;a7-c5;c1-d2;e1-c3;b2-d4-f6-d8-b6-e3-h6-f8"));
        // Two groups of different sizes: "h2-(c7|b8)" in the second segment and "c1-(e3|f4|g5|h6)"
        // in the fifth.
        puzzles.add(new PuzzleSession(2035, 2, "________________________b_w________w________w__________B__W_____",
            "c5-d6;h2-(c7|b8);d4-e5;c7-f4-d2;c1-(e3|f4|g5|h6)"));
        // Groups end two separate segments, "h4-(f6|e7)" and "d8-(g5|h4)".
        puzzles.add(new PuzzleSession(2036, 2, "___________________W_W________W_____________________________B___",
            "d6-g3;e1-h4;f6-d8;h4-(f6|e7);d8-(g5|h4)"));
        puzzles.add(new PuzzleSession(2037, 2, "______________B________b_______________W___________W___b__W_____",
            "h4-g3;h2-f4;d2-g5;h6-f4;c1-h6-f8"));
        puzzles.add(new PuzzleSession(2038, 2, "_____W_______________W_________________W__b______B_____b________",
            "h4-g3;h2-f4;f6-e5;f4-d6;f8-a3-c1"));
        // Held locally for one variation. The main line is "c5-b4;a3-c5;a7-e3-h6;a5-b4;e1-a5".
        tmpPuzzle = new PuzzleSession(2039, 2, "________W_______________b_W___B_________b___________________W___",
            "c5-b4;a3-c5;a7-e3-h6;a5-b4;e1-a5");
        // The variation keeps the opening "c5-b4" and contains the main line's "a3-c5;a7-e3-h6",
        // but places them at the end, after "a5-c3;e1-b4". Both strings have five segments.
        tmpPuzzle.addVariation("c5-b4;a5-c3;e1-b4;a3-c5;a7-e3-h6");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(2040, 2, "________W______________b______b________B____________________W___",
            "a7-b8;g5-f4;b8-g3;h4-f2;e1-h4"));
        puzzles.add(new PuzzleSession(2041, 2, "_W_b________B________b_W________________________________________",
            "h6-f8;e7-a3;b8-d6;a3-e7;f8-d6"));
        // The last segment "a3-*" pairs one square with '*', the same shape as "b6-*" in 1017.
        puzzles.add(new PuzzleSession(2042, 2, "________W______________Bb___W___________W_______________________",
            "e5-g7;h6-f8;a7-c5;f8-b4;a3-*"));
        puzzles.add(new PuzzleSession(2044, 2, "_b_b____w___b____w_b____w________________________b__________w_w_",
            "b6-c7;d8-b6;a7-c5;d6-b4;a5-c3-a1"));
        puzzles.add(new PuzzleSession(2045, 2, "_____b__b_b______b_b_b_b____b____w_w_w____w_w_w__w_____w________",
            "b4-c5;d6-b4-d2;f4-d6-b8;d2-f4;g3-e5-g7"));
        puzzles.add(new PuzzleSession(2046, 2, "_____b__b________b_______________b_____b____w_w____w____w_w_____",
            "c1-b2;h4-f2-d4;b2-c3;d4-b2;a1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(2047, 2, "___b_b_b__b___b__b_____bw___w______w_w____w_w____b___w__w_______",
            "e5-d6;c7-e5-g3-e1-b4;a5-c7;d8-b6;a1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(2048, 2, "__________b_b________b_b__b___b______w_b__w_w________w_w____w_w_",
            "f4-e5;f6-d4-b2;e3-f4;g5-e3;f2-d4-b6-d8-f6-a1"));
        puzzles.add(new PuzzleSession(2051, 2, "_______BW______________b_______________W_________b__________W___",
            "h4-g5;h6-f4;a7-e3;f4-d2;e1-c3-a1"));
        puzzles.add(new PuzzleSession(2052, 2, "_____W__W______________W_______________bb_______________B_______",
            "h6-g5;h4-f6;f8-b4;a3-c5;a7-d4-h8"));
        puzzles.add(new PuzzleSession(2053, 2, "___W___B_______________bb_______________W______________W________",
            "a3-b4;a5-c3;d8-g5;h6-f4;h2-e5-a1"));
        puzzles.add(new PuzzleSession(2055, 2, "_W__________B_______________w__________b____________________W___",
            "e5-f6;e7-g5;b8-g3;h4-f2;e1-h4-*"));
        puzzles.add(new PuzzleSession(2056, 2, "___B_W_____________w____b___________________________________W___",
            "d6-c7;d8-b6;f8-b4;a5-c3;e1-a5-*"));
        puzzles.add(new PuzzleSession(2057, 2, "________W_______________W___W__________Bb_______________________",
            "a7-f2;h4-e1;e5-c3;e1-b4;a5-c3"));
        puzzles.add(new PuzzleSession(2058, 2, "________W______________BW___W___________b_______________________",
            "e5-g7;h6-f8;a7-c5;f8-b4;a5-c3"));
        // Held locally for one variation. The main line is "a3-e7;h4-d8;e5-c7;d8-b6;a7-c5".
        tmpPuzzle = new PuzzleSession(2059, 2, "________W_______________b___W__________BW_______________________",
            "a3-e7;h4-d8;e5-c7;d8-b6;a7-c5");
        // Every segment differs from the main line, and the last one, "a3-*", ends in '*' where
        // the main line ends on a square.
        tmpPuzzle.addVariation("a7-f2;h4-e1;e5-c3;e1-b4;a3-*");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(2060, 2, "________W_______________b___W_B_________W_______________________",
            "a3-e7;g5-d8;e5-c7;d8-b6;a7-c5"));
        puzzles.add(new PuzzleSession(2061, 2, "________b_______________W___W__________BW_______________________",
            "a3-e7;h4-d8;e5-c7;d8-b6;a5-*"));
        puzzles.add(new PuzzleSession(2062, 2, "_____b______b____b________b______b_w_w_bw___w________w_w________",
            "f2-g3;h4-f2;e3-g1;c5-e3-g5;a3-c5-a7"));
        puzzles.add(new PuzzleSession(2063, 2, "_____b______b____b_b____b__________w____w_w________w______w_____",
            "d4-e5;d6-f4;d2-e3;f4-d2-b4;a3-c5-a7"));
        puzzles.add(new PuzzleSession(2064, 2, "_W_b_W_____________________________W______________________B_____",
            "d4-b2;c1-a3;b8-d6;a3-e7;f8-d6"));
        puzzles.add(new PuzzleSession(2065, 2, "__________b_b_________________w____b_w_wb_________________w_____",
            "c1-b2;a3-c1;g5-h6;c1-g5;h4-f6-d8-b6-*"));
        puzzles.add(new PuzzleSession(2067, 2, "______________b__b________b___b____w___b____w______w___w__w_____",
            "h2-g3;h4-f2;e3-g1;c5-e3;d2-f4-h6-f8"));
        puzzles.add(new PuzzleSession(2068, 2, "_______________________bB__________W___W_______________W________",
            "h2-c7;a5-d8;d4-f6;d8-*;h4-*"));
        puzzles.add(new PuzzleSession(2069, 2, "___b______b___b__b___b____b_w______w_w______w______w________w___",
            "f4-g5;f6-h4;e5-f6;g7-e5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(2070, 2, "_______________________b___________W___WB______________W________",
            "d4-b2;a3-c1;h2-f4;c1-g5;h4-*"));
        puzzles.add(new PuzzleSession(2074, 2, "__________W___B___________W____________________________b____W___",
            "c7-g3;h2-f4;c5-e3;f4-d2;e1-c3-h8"));
        puzzles.add(new PuzzleSession(2075, 2, "_____W___________B_____________________________________bW___W___",
            "e1-g3;h2-f4;a1-e5;f4-d6;f8-c5-a7"));
        puzzles.add(new PuzzleSession(2076, 2, "_W_______________________________W___________________W_bB_______",
            "b4-c3;a1-d4-g1;b8-a7;g1-*;a7-g1"));
        puzzles.add(new PuzzleSession(2077, 2, "___W_B__W_______________b_______________b_____________________W_",
            "g1-c5;f8-b4;a7-b6;a5-c7;d8-a5-c3"));
        puzzles.add(new PuzzleSession(2078, 2, "________b______________W____W____B_W____b_______________________",
            "d4-b2;a3-c1;e5-f4;c1-g5;h6-d2-a5"));
        puzzles.add(new PuzzleSession(2079, 2, "_W___B__b______________________________Wb___________________W___",
            "e1-b4;a3-c5;h4-e7;f8-d6;b8-e5"));
        // Level 2 switches to the five-argument form here. The fourth segment "*-g5-e7" opens with
        // '*', and the second ends in the group "(e3|d2|c1)".
        puzzles.add(new PuzzleSession(2080, 2, 0, "_W_b_W_________________B___________W____________________________",
            "d4-f6;h6-(e3|d2|c1);b8-f4;*-g5-e7;f8-d6"));
        puzzles.add(new PuzzleSession(2081, 2, 0, "_W_b_W_____________________________W_______________B____________",
            "f8-b4;d2-a5;d4-b6;a5-c7;b8-d6"));
        // Same shape as 2080, but the group lists "(c1|d2|e3)", the same squares in reverse order,
        // and the last segment is "d8-f6" instead of "f8-d6".
        puzzles.add(new PuzzleSession(2082, 2, 0, "_W_W_b_________________B___________W____________________________",
            "d4-f6;h6-(c1|d2|e3);b8-f4;*-g5-e7;d8-f6"));
        // "*-*-g7" starts a chain with two '*' tokens in a row, and two earlier segments end in
        // '*'.
        puzzles.add(new PuzzleSession(2083, 2, 0, "_____W_b_____________W_W_______________B________________________",
            "h6-g5;h4-*;g5-*;*-*-g7;f8-h6"));
        puzzles.add(new PuzzleSession(2084, 2, 0, "___b____b_b______b_b_b_b____b____w_b_w_w__w___w__w_____w__w_w___",
            "b4-c5;d6-b4-d2;c1-e3-c5;b6-d4;f4-d6-b8"));
        puzzles.add(new PuzzleSession(2085, 2, 0, "__________b_b___________b_______________w___w_b__w______w_______",
            "e3-f4;g3-e5;a3-b4;a5-c3;b2-d4-f6-d8-*"));
        puzzles.add(new PuzzleSession(2086, 2, 0, "_b____________b______b__b___b__________w__w______w___w__w_______",
            "h4-g5;f6-h4;c3-b4;a5-c3;b2-d4-f6-h8"));
        // Held locally for one variation. The main line's second and fourth segments are "f8-d6"
        // and "h6-f4".
        tmpPuzzle = new PuzzleSession(2087, 2, 0, "_b___b________b__b_w___b______w___________w__________w_w________",
            "d6-e7;f8-d6;f2-g3;h6-f4;g3-e5-c7-a5");
        // The variation swaps the second and fourth segments of the main line and leaves the other
        // three as they are.
        tmpPuzzle.addVariation("d6-e7;h6-f4;f2-g3;f8-d6;g3-e5-c7-a5");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(2088, 2, 0, "___b________b_b____b_b____b______w___w_ww___________________w_w_",
            "h4-g5;f6-h4;f4-e5;d6-f4;b4-d6-f8-h6-*"));
        puzzles.add(new PuzzleSession(2089, 2, 0, "_b__________b_b____b_b____b______w___w_bw___w________w______w_w_",
            "f2-g3;h4-f2-d4;f4-e5;d6-f4;b4-d6-f8-h6-d2"));
        // Held locally for one variation. The main line ends "e5-c3;d2-b4-d6-b8".
        tmpPuzzle = new PuzzleSession(2090, 2, 0, "___b_b____b___b___________b_w_______________w______w______w_w___",
            "e5-f6;g7-e5;e3-d4;e5-c3;d2-b4-d6-b8");
        // The first three segments match the main line. The fourth is "c5-e3" instead of "e5-c3",
        // and the last differs only in its second square, "d2-f4-d6-b8" against "d2-b4-d6-b8".
        tmpPuzzle.addVariation("e5-f6;g7-e5;e3-d4;c5-e3;d2-f4-d6-b8");
        puzzles.add(tmpPuzzle);
        // Held locally for one variation that shares the first three segments.
        tmpPuzzle = new PuzzleSession(2091, 2, 0, "_b___b______b____b_b___bb_____b____w______w_w________w_w__w_w_w_",
            "c3-b4;a5-c3-e5;e3-f4;g5-e3;f2-d4-f6-d8-a5");
        // Differs in the fourth segment, "e5-g3" against "g5-e3", and in the second square of the
        // last, "f2-h4-f6-d8-a5" against "f2-d4-f6-d8-a5".
        tmpPuzzle.addVariation("c3-b4;a5-c3-e5;e3-f4;e5-g3;f2-h4-f6-d8-a5");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(2092, 2, 0, "_____b___________b___b_b___________w_b_____________w______w_w_w_",
            "d4-c5;b6-d4;d2-e3;d4-f2;e1-g3-e5-g7");
        // The fourth segment is "f4-d2" instead of "d4-f2", and the last starts "e1-c3" instead of
        // "e1-g3"; the rest matches the main line.
        tmpPuzzle.addVariation("d4-c5;b6-d4;d2-e3;f4-d2;e1-c3-e5-g7");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(2093, 2, 0, "___________________b_b__b_____b____w_b_b___________w_w__w___w___",
            "d4-e5;f6-d4;d2-e3;f4-d2;e1-c3-e5-c7");
        // Here the third segment also differs, "f2-e3" against "d2-e3", along with the fourth,
        // "d4-f2", and the second square of the last, "e1-g3".
        tmpPuzzle.addVariation("d4-e5;f6-d4;f2-e3;d4-f2;e1-g3-e5-c7");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(2094, 2, 0, "_______b__b___b____b_b__w_b_____________w_w___b__w_w____w_____w_",
            "g1-f2;g3-e1;c3-b4;e1-c3;b2-d4-b6-d8-*"));
        puzzles.add(new PuzzleSession(2095, 2, 0, "_b_b______b___b__b_b______b___b____w_b______w____w_w___ww_w_w_w_",
            "d2-c3;f4-d2-b4;e1-d2;c5-e3;d2-f4-h6-f8-c5-*"));
        // Held locally for one variation. The main line is "a3-b4;c5-a3;d4-c5;b6-d4;c3-e5-g7".
        tmpPuzzle = new PuzzleSession(2096, 2, 0, "___b_b__b________b___b_b__b________w____w_w______w________w_w_w_",
            "a3-b4;c5-a3;d4-c5;b6-d4;c3-e5-g7");
        // Only the second and third segments differ, "c5-e3;b4-c5" against "c5-a3;d4-c5"; the
        // first and the last two are unchanged.
        tmpPuzzle.addVariation("a3-b4;c5-e3;b4-c5;b6-d4;c3-e5-g7");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(2097, 2, 0, "____________b_b____b____b_b__________w__b_w________w_w____w_w___",
            "f4-e5;d6-f4;c3-b4;a5-c3;d2-b4-d6-f8-h6-*"));
        puzzles.add(new PuzzleSession(2098, 2, 0, "__________b_b_______________b________b_wb____________w____w_w_w_",
            "c1-b2;a3-c1;e1-d2;c1-e3;f2-d4-f6-d8-b6"));
        puzzles.add(new PuzzleSession(2099, 2, 0, "_____b_b__b_b_b_____________w_b_____________w_w____w_w______w___",
            "e5-f6;g7-e5;g3-f4;e5-g3;f2-h4-f6-d8-*"));
        puzzles.add(new PuzzleSession(2100, 2, 0, "_b___b_b__b_b_b________b______b______w____b_w________w_ww_w_w_w_",
            "a1-b2;c3-a1;c1-b2;a1-e5-g3;f2-h4-f6-d8-*"));
        puzzles.add(new PuzzleSession(2101, 2, 0, "__________b_b__________b_______________wb_____w___________w_w___",
            "c1-b2;a3-c1;g3-f4;c1-g5;h4-f6-d8-*"));
        puzzles.add(new PuzzleSession(2102, 2, 0, "_b_b______b_b_b____b____w_b_b____w_b____w_w___w__w_____w____w_w_",
            "g3-f4;e5-g3;c3-e5;d6-f4;b4-d6-f8-h6-*"));
        puzzles.add(new PuzzleSession(2103, 2, 0, "___b___b______b______w__b_w___________________b_______________w_",
            "c5-b6;a5-c7;g1-h2;g7-e5;h2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(2104, 2, 0, "_____b____b___b__b______b___w___________w_w______w______w_______",
            "e5-d6;c7-e5;c3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(2105, 2, 0, "_____b____b___b_________w___b_____________w______w______w_______",
            "a5-b6;c7-a5;c3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(2106, 2, 0, "___b__________b______b__b___b__________w__w______w___w__w_______",
            "h4-g5;f6-h4;c3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(2107, 2, 0, "___b_b________b____b___bb___b____w_____ww_w_w____w______w_______",
            "h4-g5;h6-f4-d2;c3-e1;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(2108, 2, 0, "_____b__b_b___b_________b_____b____w____w_w_w____w______w_______",
            "e3-f4;g5-e3-c5;c3-b4;a5-c3;b2-d4-b6-d8"));
        puzzles.add(new PuzzleSession(2109, 2, 0, "_______b______b__b_____b__b________w_b__w_w________w______w_w___",
            "d2-e3;f4-d2-b4;c1-b2;c5-e3;a3-c5-a7"));
        puzzles.add(new PuzzleSession(2110, 2, 0, "____________b_b_________b___w_b___________w______w______w_______",
            "e5-f6;g7-e5;c3-b4;a5-c3;b2-d4-f6-d8"));
        puzzles.add(new PuzzleSession(2111, 2, 0, "___b_b____b________b_b__w_b______w___w_ww____________w__________",
            "h4-g5;f6-h4;f4-e5;d6-f4;b4-d6-b8"));
        puzzles.add(new PuzzleSession(2112, 2, 0, "___b____b_b______b____________b__w______w_w___w______w__________",
            "g3-f4;g5-e3-g1;c3-d4;g1-c5;b4-d6-b8"));
        puzzles.add(new PuzzleSession(2113, 2, 0, "_________________b_b_____________w_b_b___________w_w____w_______",
            "b4-c5;d6-b4;b2-c3;d4-b2;a1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(2114, 2, 0, "_____b_bb________b_____b___________w_w____w______b_w____w___w___",
            "f4-g5;h6-f4;d2-e3;f4-d2-b4;a1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(2115, 2, 0, "______________b__b______b________b_w_w_b__w________w______w_____",
            "f4-g5;h4-f6;d4-e5;f6-d4-b2;c1-a3-c5-a7"));
        puzzles.add(new PuzzleSession(2116, 2, 0, "_____b______b_b__b___b__b_b______b________w_w______w_w__w_w_w___",
            "e3-d4;c5-e3-g1;e1-f2;g1-d4-b2;c1-a3-c5-a7"));
        puzzles.add(new PuzzleSession(2117, 2, 0, "_______b_________b_____b_________b_____w_____________w______w___",
            "h4-g5;h6-f4;f2-e3;f4-d2;e1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(2118, 2, 0, "___b_____________b_b_b_bb_b________w_w______w________w__w_w_w___",
            "d4-e5;f6-d4;f4-g5;h6-f4-d2;e1-c3-e5-c7"));
        puzzles.add(new PuzzleSession(2119, 2, 0, "_b___b______b______b_b_b___________w_w_b_________w___w_bw_w_w_w_",
            "f4-e5;d6-f4;f2-g3;h4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(2120, 2, 0, "___b________b________b___________b_____b____w______w_w_w____w___",
            "d2-c3;b4-d2-f4;f2-g3;h4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(2121, 2, 0, "_____b__b__________b_b_b___________w___b__w______w___w_w____w___",
            "d4-e5;d6-f4;f2-g3;h4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(2122, 2, 0, "________b___b_b____b____w_____b_____________w______w______w___w_",
            "a5-b6;a7-c5;e3-d4;c5-e3;d2-f4-h6-f8"));
        puzzles.add(new PuzzleSession(2123, 2, 0, "_b_b___bb___b_b_____________w_w____w____b_w________w____w_w_____",
            "g5-f6;e7-g5;c3-b4;a3-c5-e3;d2-f4-h6-f8"));
        puzzles.add(new PuzzleSession(2124, 2, 0, "_b_b________b_b_________b_w___b____w_b_____________w___w__w_w_w_",
            "h2-g3;f4-h2;c5-d6;e7-c5-e3;d2-f4-h6-f8"));
        puzzles.add(new PuzzleSession(2125, 2, 0, "___b____b_____b__w____________b___________w_______________w_w___",
            "e1-d2;a7-c5;c3-d4;c5-e3;d2-f4-h6-f8"));
        puzzles.add(new PuzzleSession(2126, 2, 0, "_b_____b____b_b________b____w_b_____________w_w____w____w_w_____",
            "e5-f6;g7-e5;e3-f4;g5-e3;d2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(2127, 2, 0, "____________b______b___b____b_b__w__________w_w____w______w_____",
            "b4-c5;d6-b4;e3-f4;g5-e3;d2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(2128, 2, 0, "_b_b______b_b__________bb_____b____w______w_w_w____w______w_w___",
            "c3-b4;a5-c3-e5;e3-f4;g5-e3;d2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(2129, 2, 0, "_b________b_b______b________b____w___b______b______w___w__w_w_w_",
            "b4-c5;d6-b4;h2-g3;f4-h2;d2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(2130, 2, 0, "_b_b____b_b_b_b______b____w_w______w______w________w____w_w_____",
            "e5-d6;c7-e5;c5-b6;a7-c5-e3;d2-f4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(2131, 2, 0, "___b____b___b_b______b____w_b______w_b____w________w___w__w___w_",
            "c5-b6;a7-c5-e3;h2-g3;f4-h2;d2-f4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(2132, 2, 0, "___b________b______b____b_b_b____b______w_w_w____w_w______w_w___",
            "e3-d4;c5-e3;a3-c5;d6-b4;d2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(2133, 2, 0, "_b_b_b___________b___b_b__b________w____w_w_w____w___w____w_____",
            "a3-b4;c5-a3;d4-c5;b6-d4;c3-e5-g7"));
        puzzles.add(new PuzzleSession(2134, 2, 0, "___b_b__b_b______b___b_b__w________w_w____w______w__________w_w_",
            "c5-d6;c7-e5-g3;d4-c5;b6-d4;c3-e5-g7"));
        puzzles.add(new PuzzleSession(2135, 2, 0, "___b_b__b_b_____________b_w_____________w_w________w________w___",
            "c5-b6;a7-c5;c3-b4;a5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(2136, 2, 0, "___b_b____b__________b_bb_____b____w____w_w_w______w______w_w___",
            "e3-f4;g5-e3-c5;c3-b4;a5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(2137, 2, 0, "_____b____b________b____b_b__________w__w_w________w________w___",
            "f4-e5;d6-f4;c3-b4;a5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(2138, 2, 0, "________b_b_b_b__b______b_w_w______w________w______w________w___",
            "c5-d6;e7-c5;e5-f6;g7-e5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(2139, 2, 0, "_____b____b________b______b_b_b______b__w_w_w_w____w___w____w___",
            "c3-d4;e5-c3;g3-e5;d6-f4;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(2140, 2, 0, "_____b____b_b____b_____w__b___w____w________w_b____w___b____w_w_",
            "g5-f6;e7-g5;h6-f4;g3-e5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(2141, 2, 0, "_b______b_b_b___________b_w_____________w_w________w________w___",
            "c5-b6;a7-c5;c3-b4;a5-c3;d2-b4-d6-f8"));
        puzzles.add(new PuzzleSession(2142, 2, 0, "________b_b_b___________w_b____________bw_w________w________w___",
            "a5-b6;c7-a5;c3-b4;a5-c3;d2-b4-d6-f8"));
        puzzles.add(new PuzzleSession(2143, 2, 0, "_______bb___b____b_____bb_____b____w____w_w_w______w______w_w___",
            "e3-f4;g5-e3-c5;c3-b4;a5-c3;d2-b4-d6-f8"));
        puzzles.add(new PuzzleSession(2144, 2, 0, "____________b_b_________b_b_b______b____w_w______w_w______w_w___",
            "c3-b4;a5-c3-a1;c1-b2;a1-c3;d2-b4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(2145, 2, 0, "________b_b________b___b____b_b__w__________w_w____w______w___w_",
            "b4-c5;d6-b4;e3-f4;g5-e3;d2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(2146, 2, 0, "_____b__b_b_b_b_________b_____b____w______w_w_w____w______w_w___",
            "c3-b4;a5-c3-e5;e3-f4;g5-e3;d2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(2147, 2, 0, "___b_b____b_b_b_____________b_w_____________w_w____w____w_w_____",
            "g5-f6;e7-g5;e3-f4;g5-e3;d2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(2148, 2, 0, "_______b__b_b_b______b_b__w________w______w_w_b____w______w_w___",
            "e3-f4;g3-e5;c5-d6;e7-c5-e3;d2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(2149, 2, 0, "_b___b______b__________bb_w___b____w______w_w________w________w_",
            "e3-f4;g5-e3;c3-b4;a5-c3-e5;f2-d4-f6-d8"));
        puzzles.add(new PuzzleSession(2150, 2, 0, "_____b_bb_b_b_b________bw_w___b__w___w____w__________w____w___w_",
            "c3-d4;g5-e3;a5-b6;c7-a5-c3-e5;f2-d4-f6-d8"));
        puzzles.add(new PuzzleSession(2151, 2, 0, "___b____b_____b__b_____bb_____b____w____w___w_w______w__w_____w_",
            "a3-b4;a5-c3-e5;e3-f4;g5-e3;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(2152, 2, 0, "___b______b___b________b__w___b_____________w_w______w________w_",
            "c5-d6;c7-e5;e3-f4;g5-e3;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(2153, 2, 0, "___b_b________b____b___b____b________w__b__________w_w__w_w_w_w_",
            "f4-g5;h6-f4;c1-b2;a3-c1-e3;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(2154, 2, 0, "_b_b_b__b_b_b_b________b__w___b__w_____bw___w_w______w_w__w_w_w_",
            "c5-d6;c7-e5;e3-f4;g5-e3;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(2155, 2, 0, "_b_b______b_b_b________bb_w___b______w__w_w__________w__w___w_w_",
            "c3-d4;g5-e3;a3-b4;a5-c3-e5;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(2156, 2, 0, "_______bb_b_b_b________bb_____b____w______w_w_w____w_w__w___w___",
            "c3-b4;a5-c3-e5;g3-f4;e5-g3;f2-h4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(2157, 2, 0, "_____b_b__b_b_b________bw_____b____w_w____w_w________w______w___",
            "a5-b6;c7-a5;c3-b4;a5-c3-e5-g3;f2-h4-f6-d8"));
        puzzles.add(new PuzzleSession(2158, 2, 0, "_b___b_bb_b_b__________bb_b___b______w__w_w_w____w___w_w__w_w_w_",
            "c3-b4;a5-c3-a1;c1-b2;a1-e5-g3;f2-h4-f6-d8-b6-d4"));
        puzzles.add(new PuzzleSession(2159, 2, 0, "_____b___________b_b_b_b__b________w_w______w________w____w_w___",
            "d4-e5;f6-d4;f4-g5;h6-f4-d2;e1-c3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(2160, 2, 0, "_____b_____________b_b_b__b__________w______w____b_w_w______w_w_",
            "d2-c3;b2-d4;f4-e5;d6-f4-d2;e1-c3-e5-g7"));
        puzzles.add(new PuzzleSession(2161, 2, 0, "___b_b______b____b___b_____________w___b_____________w_w__w_w_w_",
            "d4-e5;f6-d4;f2-g3;h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(2162, 2, 0, "_______bb_b________b_w______w________w_b_____________w________w_",
            "f6-g7;h8-f6-d4;f2-g3;h4-f2;g1-e3-c5-e7"));
        puzzles.add(new PuzzleSession(2163, 2, 0, "___b_b_b_________b___w_wb_b_w_w__b_b______b___w__w______w_w___w_",
            "e5-d6;c5-e7;f6-g7;h8-f6-h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(2164, 2, 0, "_b___________________b_b_____________w_b_____________w_w______w_",
            "f4-g5;h6-f4;f2-g3;h4-f2;g1-e3-g5-e7"));
        puzzles.add(new PuzzleSession(2165, 2, 0, "_______b_____________b_b_________b_____b____w______w_w_w______w_",
            "d2-c3;b4-d2-f4;f2-g3;h4-f2;g1-e3-g5-e7"));
        puzzles.add(new PuzzleSession(2166, 2, 0, "_____________________b_b_________b_w___b______w____w_w________w_",
            "f2-e3;h4-f2;d2-c3;b4-d2-f4;g1-e3-g5-e7"));
        puzzles.add(new PuzzleSession(2167, 2, 0, "_________________b___b_b___________w_b_____________w_w________w_",
            "d4-c5;b6-d4;f2-e3;d4-f2;g1-e3-g5-e7"));
        puzzles.add(new PuzzleSession(2168, 2, 0, "________b__________b_b_bb___b______b_w_w______w____w_w_w______w_",
            "f4-g5;h6-f4;f2-e3;d4-f2;g1-e3-g5-e7-c5"));
        puzzles.add(new PuzzleSession(2169, 2, 0, "___b_b______b_b___________b_b_w____b________w_w______w____w_w_w_",
            "g5-f6;e7-g5;g3-f4;e5-g3;f2-h4-f6-h8"));
        puzzles.add(new PuzzleSession(2170, 2, 0, "___b__________b________b__b____________w__w___w____w____________",
            "c3-d4;c5-e3-c1;g3-f4;c1-g5;h4-f6-h8"));
        puzzles.add(new PuzzleSession(2171, 2, 0, "_____b__b_____b__b___b____b_w______w________w_w___________w_w___",
            "e3-f4;c5-e3-g5;g3-h4;f6-d4;h4-f6-h8"));
        puzzles.add(new PuzzleSession(2172, 2, 0, "________b_b_____________b_w___b_____________w________w________w_",
            "c5-b6;a7-c5;e3-f4;g5-e3;f2-d4-b6-d8"));
        puzzles.add(new PuzzleSession(2173, 2, 0, "__________b_b__________b__b___b______w_b__w_w________w______w_w_",
            "f2-g3;h4-f2-d4-b2;e1-f2;g5-e3;f2-d4-b6-d8-f6-a1"));
        puzzles.add(new PuzzleSession(2174, 2, 0, "_b___b____b____________b__b_w_b______w_b____w__________w__w_w_w_",
            "h2-g3;h4-f2-d4-f6;e1-f2;g5-e3;f2-d4-b6-d8-h4"));
        puzzles.add(new PuzzleSession(2175, 2, 0, "__________b_b_____________b__________b_wb____________w____w_w_w_",
            "c1-b2;a3-c1;e1-d2;c1-e3;f2-d4-b6-d8-f6"));
        puzzles.add(new PuzzleSession(2176, 2, 0, "___b_b________b______b____b_b_b____b______w_w_w__w___w____w_w_w_",
            "g3-f4;e5-g3;c3-e5;f6-d4;f2-h4-f6-h8"));
        puzzles.add(new PuzzleSession(2177, 2, 0, "_____b______b_b__b______b___b_b__b________w_w______w_w_ww_w_w___",
            "e3-f4;g5-e3-g1;e1-f2;g1-d4-b2;c1-a3-c5-a7"));
        puzzles.add(new PuzzleSession(2179, 2, 0, "_____b______b_b__b___b____b_w______w________w_w___________w_w___",
            "e3-f4;c5-e3-g5;g3-h4;f6-d4;h4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(2180, 2, 0, "____________b____b____________b__b________b_w_w______w____w_w___",
            "e1-d2;c3-e1;g3-h4;e1-g3;h4-f6-d8-a5-e1-h4"));
        puzzles.add(new PuzzleSession(2181, 2, 0, "_b_b_b____b_b_b________b__w___b______w__b___w________w_ww_w_w_w_",
            "c1-b2;a3-c1;a1-b2;c1-a3-d6-g3;f2-h4-f6-h8"));
        puzzles.add(new PuzzleSession(2182, 2, 0, "____________b_b____b_b__b_w______w______w_w___b_________w_____w_",
            "c3-d4;a5-c3-e5;g1-h2;d6-b4;h2-f4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(2183, 2, 0, "_b_b______b_b_________________b__w______w_w_w_______________w___",
            "e3-f4;g5-e3;c3-d4;e3-c5;b4-d6-f8"));
        puzzles.add(new PuzzleSession(2184, 2, 0, "_b________b______b__________w_b__w______w_w_b__________w________",
            "e5-f6;g5-e7;c3-d4;e3-c5;b4-d6-f8"));
        puzzles.add(new PuzzleSession(2185, 2, 0, "_b_____bb___b______b___bw_w______w___w__w____________w__________",
            "f4-e5;d6-f4;c5-b6;a7-c5;b4-d6-f8"));
        puzzles.add(new PuzzleSession(2186, 2, 0, "_b___b__b________b_b___w_______________w__w___w________w________",
            "h6-g7;f8-h6;h4-g5;h6-f4;g3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(2187, 2, 0, "___b____b________b_b_b__b__________w___b__w_w____w___w_w____w___",
            "d4-c5;d6-b4-d2-f4;f2-g3;h4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(2188, 2, 0, "____________b_b____b____b_w______w________w___b_______________w_",
            "c3-d4;a5-c3-e5;g1-h2;d6-b4;h2-f4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(2189, 2, 0, "___b_b________b__b_b________b____w_____b__w___w__w___w____w___w_",
            "f2-e3;h4-f2-d4;b4-c5;d6-b4-d2;c1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(2190, 2, 0, "_____b____b_b______b_b______b________b__w_w___b__w_w___ww_w___w_",
            "d2-e3;f4-d2-b4;a3-c5;d6-b4;h2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(2191, 2, 0, "_____b_bb_b_b_b________b__w___b__w_w____w___w_w______w______w___",
            "c5-b6;c7-a5-c3-e5;g3-f4;e5-g3;f2-h4-f6-d8"));
        puzzles.add(new PuzzleSession(2192, 2, 0, "_____b__b_b_b__________w__b_b___________w___w_w__w_w____________",
            "a3-b4;c5-a3-c1;e3-f4;c1-e3-g5;h6-f4-d6-b8"));
        puzzles.add(new PuzzleSession(2193, 2, 0, "_b___b__b_b_b______b___bb_____b______w____w_w____w___w_w__w_w_w_",
            "c3-b4;a5-c3-a1;c1-b2;a1-e5-g3;f2-h4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(2194, 2, 0, "_____b_bb___b____b_b___b_________w_w_w_w____w________w______w___",
            "b4-c5;d6-b4;f4-g5;h6-f4-d2;e1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(2195, 2, 0, "___b_b___________b_b_b_bb____________w____w_w____w_w_w______w_w_",
            "f4-g5;f6-h4;f2-g3;h4-f2-d4;c3-e5-c7"));
        puzzles.add(new PuzzleSession(2196, 2, 0, "_b_____bb_b_b_b____b______w___b__w_w____w___w_w________w__w_____",
            "c5-b6;c7-a5-c3-e5;g3-f4;e5-g3;h2-f4-h6-f8"));
        puzzles.add(new PuzzleSession(2197, 2, 0, "___b_b__b________b_b_b_b______b____w_w______w______w____w_w_w_w_",
            "f4-e5;d6-f4;d4-c5;b6-d4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(2198, 2, 0, "_b_________________b___bw_b__________b__w_w________w_w__________",
            "a5-b6;c5-a7;d2-e3;f4-d2-b4;a3-c5-e7"));
        puzzles.add(new PuzzleSession(2199, 2, 0, "_b___b_bb_b___b____b___ww___b________w__w_w___w______w________w_",
            "g3-h4;e5-g3-e1-b4;a3-c5-e7;f8-d6;h6-f8-b4"));
        puzzles.add(new PuzzleSession(2200, 2, 0, "_b___b____b______b_b_b_bw_____b__w_____b____w________w_ww_w_w_w_",
            "f2-g3;h4-f2-d4;b4-c5;d6-b4;a5-c3-e5-g7"));
        puzzles.add(new PuzzleSession(2201, 2, 0, "_____b__b_b_b___________b_w___b____w__________w______w____w___w_",
            "g3-f4;g5-e3;c5-b6;e3-c5;b6-d8-f6"));
        puzzles.add(new PuzzleSession(2202, 2, 0, "___b_b______b_b________bb_w___b______w____w_w________w__w_____w_",
            "e3-d4;g5-e3;c3-b4;a5-c3-e5;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(2203, 2, 0, "_____b______b______b___bb___b_b__w___w____w_w_w______w________w_",
            "b4-c5;d6-b4-d2;e3-c1;g5-e3;f2-d4-f6-d8"));
        puzzles.add(new PuzzleSession(2204, 2, 0, "________b_____b____b_b_b____b______w___w__w______w________w___w_",
            "h4-g5;h6-f4;d4-c5;d6-b4-d2;c1-e3-g5-e7"));
        puzzles.add(new PuzzleSession(2205, 2, 0, "_____b__b_b___b____b___bb___b____w______w_w_w____w___w__w_____w_",
            "b4-c5;d6-b4-d2-f4;a3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(2206, 2, 0, "___b___bb_b_b________b_bw________w___w__w___w_w_____________w___",
            "a5-b6;c7-a5-c3;e3-d4;c3-e5;f4-d6-f8"));
        puzzles.add(new PuzzleSession(2207, 2, 0, "__________b_b_b_________b_b___w____b_w__w_____w__w______w_______",
            "a3-b4;c5-a3-c1;g5-h6;c1-g5;h6-f8-c5-e3-h6"));
        puzzles.add(new PuzzleSession(2208, 2, 0, "______________b____b____b___b_b__w_____bw_w________w___w____w___",
            "c3-d4;e5-c3;e1-f2;c3-e1-g3;h2-f4-h6-f8-c5"));
        puzzles.add(new PuzzleSession(2209, 2, 0, "_b_b_b_____________b_b_bb__________w______w___w__w_w___w____w___",
            "d4-c5;d6-b4;d2-e3;b4-d2-f4;g3-e5-g7"));
        puzzles.add(new PuzzleSession(2210, 2, 0, "_b___b____b_b______b___bw___b_b__w___w_b__w_w_w______w______w_w_",
            "b4-c5;d6-b4-d2;e3-c1;g5-e3;f2-d4-f6-d8-b6"));
        puzzles.add(new PuzzleSession(2211, 2, 0, "_____b__b_b______b___b_b___________w_w_b__w_w____w_____w______w_",
            "h2-g3;h4-f2;d4-c5;b6-d4;c3-e5-g7"));
        puzzles.add(new PuzzleSession(2212, 2, 0, "__________b________b___b__b_b_b______w____w_w_w____w_w__________",
            "c3-d4;e5-c3-e1;g3-h4;e1-g3-e5;h4-f6-d4-b6-d8"));
        puzzles.add(new PuzzleSession(2213, 2, 0, "________b_b_b_b______b______w______w_w__b_w___w___________w_____",
            "c3-b4;a3-c5-e3-g5;g3-h4;f6-d4;h4-f6-d8-b6-e3"));
        puzzles.add(new PuzzleSession(2214, 2, 0, "____________b_b____________________b_w_wb________w__________w___",
            "h4-g5;a3-c1;g5-h6;c1-g5;h6-f8-c5-e3-h6"));
        puzzles.add(new PuzzleSession(2215, 2, 0, "___b____b_____b__b_____bb_____b____w____w___w________w__w___w_w_",
            "a3-b4;a5-c3-e5;e3-f4;g5-e3;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(2216, 2, 0, "___b_b___________b_b____b___b________w_b____w____w_w_w____w___w_",
            "f2-g3;h4-f2-d4;d2-c3;e5-g3;c3-e5-c7"));
        puzzles.add(new PuzzleSession(2217, 2, 0, "____________b____b___b________b____w_b_w__w________w__________w_",
            "d2-e3;f4-d2-b4;d4-e5;f6-d4;h4-f6-d8-a5-c3-e5"));
        puzzles.add(new PuzzleSession(2218, 2, 0, "_b___b____b______b_b_b_bw________w_____bw_____w____w_w____w___w_",
            "f2-e3;h4-f2-d4;b4-c5;d6-b4;a5-c3-e5-g7"));
        puzzles.add(new PuzzleSession(2219, 2, 0, "_____b__b_b_b____b___b_w__w_b______w______w_w_w________w________",
            "c5-d6;e7-c5;e3-f4;c5-e3-g5;h6-f4-d6-b8"));
        puzzles.add(new PuzzleSession(2220, 2, 0, "_b_____bb________b_b___b_____________w__w_w______w___w______w___",
            "f4-g5;h6-f4;f2-e3;f4-d2-b4;a3-c5-e7"));
        puzzles.add(new PuzzleSession(2221, 2, 0, "_____b__b_b_b_b__b________w_w______w________w______w________w___",
            "c5-d6;e7-c5;e5-f6;g7-e5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(2222, 2, 0, "_______bb___b____b___b_b__w______b_w___bw___w_w______w_w__w_____",
            "e3-f4;b4-d6;f4-g5;h6-f4;g3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(2223, 2, 0, "_________________b_b_b_b______b______w_bw___w______w_w________w_",
            "f4-e5;d6-f4;d2-c3;f4-d2-b4;a3-c5-a7"));
        puzzles.add(new PuzzleSession(2224, 2, 0, "_____b________b__b_b____b________w______w_w______w______w_______",
            "b4-c5;d6-b4-d2;b2-c3;d2-b4;a3-c5-a7"));
        puzzles.add(new PuzzleSession(2225, 2, 0, "_____b__b_b__________b__b_w_____________w_w______w______w_______",
            "c5-b6;a7-c5;c3-b4;a5-c3;b2-d4-b6-d8-*"));
        puzzles.add(new PuzzleSession(2226, 2, 0, "____________b_b____b____b_w______w________w_b_____________w_w___",
            "c3-d4;a5-c3-e5;e1-d2;d6-b4;d2-f4-d6-f8-h6"));
        // Level 3 starts here with 3007. This solution has seven segments and ends with
        // "b2-d4-b6-d8-*".
        puzzles.add(new PuzzleSession(3007, 3, "________b_b_b_____________w_b_b__w_____b__w___w______w________w_",
            "c3-d4;e5-c3-a5;c5-b6;a7-c5;g3-f4;g5-e3;f2-d4-b6-d8-*"));
        // 3008 gets two variations, so it is held in the local variable.
        tmpPuzzle = new PuzzleSession(3008, 3, "________b______________BW___W___________W_______________________",
            "a3-f8;h6-g5;f8-e7;g5-d8;e5-c7");
        // Shares the first segment "a3-f8" with the main line, then differs in each later one and
        // ends with "a5-*".
        tmpPuzzle.addVariation("a3-f8;h6-e3;f8-c5;e3-b6;a5-*");
        // Also opens "a3-f8", then continues "h6-c1;e5-b2;c1-a3;a5-b4", so each variation of one
        // entry can take its own path after the common opening.
        tmpPuzzle.addVariation("a3-f8;h6-c1;e5-b2;c1-a3;a5-b4");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(3009, 3, "___b____b______________b__w_b_b__w______w_w___w_________________",
            "c5-d6;e5-c7;g3-f4;g5-e3;c3-d4;e3-c5;b4-d6-b8"));
        puzzles.add(new PuzzleSession(3010, 3, "___b____b________b_b_b___________b_____w______w__w_w_w__w_______",
            "h4-g5;f6-h4;f2-e3;h4-f2-d4;b2-c3;d4-b2;a1-c3-a5-c7-e5"));
        puzzles.add(new PuzzleSession(3011, 3, "_______bb_____b__b_b___b___________w___b____w____w_w_w__w___w___",
            "d4-c5;d6-b4;f2-g3;h4-f2-d4;b2-c3;d4-b2;a1-c3-a5-c7"));
        // Held locally for one variation. The main line ends "c1-h6-f8".
        tmpPuzzle = new PuzzleSession(3012, 3, "_______b__W_______________________________B__________W_b__W_____",
            "c7-e5;c3-g7;f2-g3;h2-f4;c1-h6-f8");
        // Differs from the main line in the second segment, "c3-f6" against "c3-g7", and in the
        // last, which becomes "c1-g5-*".
        tmpPuzzle.addVariation("c7-e5;c3-f6;f2-g3;h2-f4;c1-g5-*");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(3013, 3, "_b_____b__b___b____b___bw_b_b_b______w____w_w_w______w____w_w___",
            "c3-d4;e5-c3;e1-d2;c3-e1;g3-h4;e1-g3-e5;h4-f6-d4-b6-d8"));
        puzzles.add(new PuzzleSession(3014, 3, "________b___b____b_b_b_w____b____b___w_b______w____w_w__w_w___w_",
            "f2-e3;h4-f2-d4;c1-b2;e5-g3;b2-c3;d4-b2;a1-c3-a5-c7-e5-g7"));
        puzzles.add(new PuzzleSession(3015, 3, "_b_b_b__b___b____b___b_wb_b___w__b___b_ww_w_w______w_w_ww_w_____",
            "e3-d4;c5-e3-g1;g5-e3;g1-d4-b2;a3-c5;b6-d4;a1-c3-e5-g7"));
        puzzles.add(new PuzzleSession(3016, 3, "_b___b__b_b___b_________b_w______w______w_w______w______w_______",
            "c5-b6;a7-c5;b4-d6;c7-e5;c3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3017, 3, "_____b________b____b_b__b___b______b_w__w_____w__w_____ww_____w_",
            "f4-g5;f6-h4-f2;g1-e3-c5-e7;f8-d6;a3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3018, 3, "___b_b____b______b______w__________w_w__b_w__________w__w_______",
            "d4-e5;a3-b2;e5-d6;c7-e5-g3-e1-b4;a5-c7;d8-b6;a1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(3019, 3, "____________b______b____b_b___w__b______w_____w______w________w_",
            "g5-f6;e7-g5;g3-f4;g5-e3;f2-d4-b6;a5-c7;a3-c5-e7"));
        puzzles.add(new PuzzleSession(3020, 3, "_b____________b____b___bb_b_b_b______w__w___w____w_w____w_w___w_",
            "d2-c3;e5-g3;e3-d4;c5-e3;c3-b4;a5-c3;b2-d4-f2-h4-f6-h8"));
        puzzles.add(new PuzzleSession(3021, 3, "_b________b_b_b____b___bb___w_b______w__w___w____w_w____w_w_____",
            "e3-d4;g5-e3-c5;d2-c3;d6-f4;c3-b4;a5-c3;b2-d4-b6-d8-g5-*"));
        puzzles.add(new PuzzleSession(3022, 3, "___b____b_b_b________b__b_w_b_w________ww_w______w______w_______",
            "c5-d6;e7-c5;g5-e7;d8-f6;c3-b4;a5-c3;b2-d4-b6-d8-g5"));
        // Another '-' layout, here at level 3, with a five-square final chain "h4-f6-d8-a5-e1".
        puzzles.add(new PuzzleSession(3023, 3, "-_-_-_-__-_-b-_--b-_-_-b_-b-_-_--_-w-b-w_-_-_-_--_-w-_-w_-_-_-_-",
            "d2-e3;f4-d2;h2-g3;c5-e3;g3-f4;e3-g5;h4-f6-d8-a5-e1"));
        puzzles.add(new PuzzleSession(3024, 3, "-b-_-_-__-_-b-_--w-_-_-__-_-_-_--w-b-_-b_-_-_-w--_-b-_-__-_-_-w-",
            "b6-c7;b8-d6;b4-a5;h4-f2;g1-e3-c5;d6-b4;a5-c3-e1"));
        // The last segment "h2-f4-(h6|d6)-f8-d6-f4" has one group in the middle of a six-position
        // chain and then returns to f4, where it passed earlier.
        puzzles.add(new PuzzleSession(3025, 3, "_b_b___b__b_b_b______b__w___b_b________ww__________w___w__w___w_",
            "a5-b6;c7-a5;a3-b4;a5-c3-e1;g1-f2;e1-g3;h2-f4-(h6|d6)-f8-d6-f4"));
        puzzles.add(new PuzzleSession(3026, 3, "-_-_-_-__-_-_-_--b-b-b-__-_-_-_--_-_-_-_b-w-w-_--_-w-_-_w-_-_-w-",
            "e3-f4;a3-b2;f4-e5;d6-f4;d2-e3;f4-d2-b4;a1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(3027, 3, "_b_b___bb_b_b_b______b__w_w___b________ww__________w___w______w_",
            "a5-b6;c7-a5;a3-b4;a5-c3-e1;g1-f2;e1-g3;h2-f4-h6-f8-d6"));
        // Level 3 switches to the five-argument form here.
        puzzles.add(new PuzzleSession(3028, 3, 0, "_b___b_b__b___b________bb_b_w_b______w_bw___w____w_w_w_ww_____w_",
            "f2-g3;h4-f2-d4-f6;d2-c3;g5-e3;c3-b4;a5-c3;b2-d4-b6-d8-g5-*"));
        puzzles.add(new PuzzleSession(3029, 3, 0, "_b_b_b_bb___b_b__b_b___bb___b________w_ww_w___w__w_w___ww_w_w_w_",
            "f4-g5;h6-f4;c3-d4;e5-c3;d2-b4;a5-c3;g3-e5-c7-a5-d2"));
        // Held locally for one variation. The main line ends "d4-b2;c1-a3-c5-a7".
        tmpPuzzle = new PuzzleSession(3030, 3, 0, "____________b____b__________w____b_____b____w________b__w_w___w_",
            "e5-f6;e7-g5;a1-b2;f2-d4;b2-c3;d4-b2;c1-a3-c5-a7");
        // Only the sixth segment, "b4-d2" against "d4-b2", and the second square of the last,
        // "c1-e3" against "c1-a3", differ.
        tmpPuzzle.addVariation("e5-f6;e7-g5;a1-b2;f2-d4;b2-c3;b4-d2;c1-e3-c5-a7");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(3031, 3, 0, "___b____b________b_b_b_b___________w_w___________w___w____w_w___",
            "d4-e5;f6-d4;f4-g5;h6-f4;f2-e3;f4-d2;e1-c3-e5-c7-a5");
        tmpPuzzle.addVariation("d4-e5;f6-d4;f4-g5;h6-f4;f2-e3;d4-f2;e1-g3-e5-c7-a5");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(3032, 3, 0, "___b_b___________b_b_b__b_____b__b_w____b___w______w_w_ww_w_w_w_",
            "d2-c3;b4-d2-f4;d4-e5;f6-d4;f2-e3;f4-d2;e1-c3-e5-c7");
        tmpPuzzle.addVariation("d2-c3;b4-d2-f4;d4-e5;f6-d4;f2-e3;d4-f2;e1-g3-e5-c7");
        puzzles.add(tmpPuzzle);
        // Held locally for one variation.
        tmpPuzzle = new PuzzleSession(3033, 3, 0, "_______bb_b_b______b____w_b__________w__w_w________w_w______w___",
            "f4-e5;d6-f4;a5-b6;c7-a5;c3-b4;a5-c3;d2-b4-d6-f8");
        // The variation swaps the first pair of segments, "f4-e5;d6-f4", with the second pair,
        // "a5-b6;c7-a5"; the last three segments are unchanged.
        tmpPuzzle.addVariation("a5-b6;c7-a5;f4-e5;d6-f4;c3-b4;a5-c3;d2-b4-d6-f8");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(3034, 3, 0, "___b_b_b____b_b_________b_w_w_b_____________w_w____w______w_w___",
            "e5-f6;g7-e5;c5-b6;a5-c7;e3-f4;g5-e3;d2-f4-d6-b8");
        // Same pattern as 3033: the pairs "e5-f6;g7-e5" and "c5-b6;a5-c7" trade places and the
        // rest matches.
        tmpPuzzle.addVariation("c5-b6;a5-c7;e5-f6;g7-e5;e3-f4;g5-e3;d2-f4-d6-b8");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(3035, 3, 0, "___b______b_b_b________b__w_w__________b____w______w______w_w___",
            "c5-d6;e7-c5;e5-f6;g7-e5;e3-d4;e5-c3;d2-b4-d6-b8");
        tmpPuzzle.addVariation("c5-d6;e7-c5;e5-f6;g7-e5;e3-d4;c5-e3;d2-f4-d6-b8");
        puzzles.add(tmpPuzzle);
        // Eight segments of two squares each, with no longer chain anywhere in the string.
        puzzles.add(new PuzzleSession(3036, 3, 0, "___________________W____B__________W______________________W_____",
            "c1-g5;a5-d8;g5-h4;d8-a5;d6-c7;a5-d8;d4-f6;d8-g5"));
        // Seven segments, each of two squares.
        puzzles.add(new PuzzleSession(3037, 3, 0, "_____________________b______________________________________w___",
            "e1-f2;f6-g5;f2-g3;g5-h4;g3-f4;h4-g3;f4-h2"));
        puzzles.add(new PuzzleSession(3038, 3, 0, "________b_b_b_b____b____w_w_b_b__w_____Bw________w______w_w___w_",
            "c5-b6;a7-c5;g1-f2;h4-e1;c1-d2;e1-c3;b2-d4-f6-d8-b6-e3-h6-f8"));
        puzzles.add(new PuzzleSession(3039, 3, 0, "________b_b_b_b____b____w_w_b_b__w______w_____w__w___B__w_w_w___",
            "c5-b6;a7-c5;c1-d2;f2-h4;e1-f2;h4-e1-c3;b2-d4-f6-d8-b6-e3-h6-f8"));
        // A '-' layout in the five-argument form, with seven two-square segments.
        puzzles.add(new PuzzleSession(3040, 3, 0, "-_-_-_-__-_-_-_--_-_-_-_b-_-_-_--b-_-_-b_-_-b-_--w-_-b-ww-w-_-w-",
            "h2-g3;f2-e1;b2-c3;h4-f2;a1-b2;b4-d2;b2-a3"));
        puzzles.add(new PuzzleSession(3041, 3, 0, "-_-_-_-_w-b-b-w--_-_-_-__-_-_-_--w-b-_-_b-_-_-_--_-w-_-b_-_-_-_-",
            "a7-b8;a3-c5;b8-d6-f8;h2-g1;f8-a3;g1-h2;a3-b2"));
        puzzles.add(new PuzzleSession(3042, 3, 0, "-b-_-_-__-_-_-_--w-_-_-_w-_-_-_--w-b-b-__-_-b-b--_-_-_-w_-_-_-_-",
            "b6-c7;b8-d6;b4-c5;d6-b4;a5-c3-e5;f4-d6;h2-f4-d2"));
        puzzles.add(new PuzzleSession(3043, 3, 0, "-_-_-b-__-_-_-b--_-w-_-wb-_-_-_--w-b-b-w_-_-_-_--_-_-_-__-_-_-_-",
            "d6-e7;a5-c3;h4-g5;f8-d6;h6-f8-b4-e1;f4-h6;e1-d2"));
        puzzles.add(new PuzzleSession(3044, 3, 0, "_____W____W________________________B__________W_______________w_",
            "c7-b6;d4-a7;g3-f4;a7-b8;g1-h2;b8-g3;h2-f4"));
        puzzles.add(new PuzzleSession(3045, 3, 0, "-_-_-_-__-w-b-b--_-_-b-__-_-_-w--_-_-w-b_-_-b-_--_-w-_-__-_-_-_-",
            "c7-b8;e3-c1;b8-e5;f6-d4;g5-h6;c1-g5;h6-f8-c5-e3-h6"));
        puzzles.add(new PuzzleSession(3046, 3, 0, "-_-_-_-__-b-b-_--_-_-_-_b-_-b-b--_-_-_-_w-w-_-w--_-w-w-__-_-_-_-",
            "c3-d4;e5-c3-e1;a3-b4;a5-c3;g3-h4;e1-g3;h4-f6-d8-a5-e1-h4"));
        puzzles.add(new PuzzleSession(3047, 3, 0, "___b___bb___b______b___bb_b____________ww_w_w_w____w___w____w___",
            "h4-g5;h6-f4;g3-e5-c7;d8-b6;c3-b4;a5-c3;d2-b4-d6-f8"));
        puzzles.add(new PuzzleSession(3048, 3, 0, "_____b____b_b______b___b__b_b__________w__w_w______w_w______w_w_",
            "e3-d4;c5-e3-c1;h4-g5;h6-f4;e1-d2;c1-e3;f2-d4-f6-d8-*"));
        puzzles.add(new PuzzleSession(3049, 3, 0, "_b_b______b___b________bb_____b____w_w_bw___w_w______w______w_w_",
            "a3-b4;a5-c3-e5;f4-d6;c7-e5;e3-f4;g5-e3;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3050, 3, 0, "____________b_b____b____b_w_b____w________w___w_______________w_",
            "g3-f4;e5-g3;c3-d4;a5-c3-e5;g1-h2;d6-b4;h2-f4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(3051, 3, 0, "___b____b_b___b____b___b__b_w_b______w__w_w_w_____________w_w_w_",
            "a3-b4;c5-a3;e3-d4;g5-e3-c5;c3-b4;d6-f4;b4-d6-b8"));
        puzzles.add(new PuzzleSession(3052, 3, 0, "_b_b________b_b____b____w_b______w_b_w_bw__________w_w________w_",
            "f2-g3;h4-f2;g1-e3;d4-f2;f4-e5;d6-f4;b4-d6-f8-h6-e3-g1"));
        puzzles.add(new PuzzleSession(3053, 3, 0, "_b_b________b_b____b___b__b______w___w_bw___w____w___w______w_w_",
            "f4-e5;d6-f4-d2;b4-d6-f8;d2-c1;a3-b4;c1-a3-*;f8-*"));
        puzzles.add(new PuzzleSession(3054, 3, 0, "___b_b____b________b___w__b___b__w___w__b___w____w___w____w_____",
            "h6-g7;f8-h6;f4-e5;d6-f4-d2;c1-e3;a3-c1-f4;b4-d6-b8"));
        puzzles.add(new PuzzleSession(3055, 3, 0, "_b_b______b_b_b____b______b___b__w______w_w___w__w_w_w____w_____",
            "g3-f4;g5-e3-g1;d2-e3;g1-d4;c3-e5;d6-f4;b4-d6-f8-h6-*"));
        puzzles.add(new PuzzleSession(3056, 3, 0, "_b________b_b_b__b_b___bw_b_b____w___w_bw_____w__w_w_w_w______w_",
            "f2-e3;h4-f2-d4;d2-c3;e5-g3;c3-e5;d6-f4;b4-d6-f8"));
        puzzles.add(new PuzzleSession(3057, 3, 0, "________b___b_b____b_b_bw_b___w__w___w_ww_____________________w_",
            "f4-e5;f6-d4;a5-b6;h6-f4;b6-c7;d6-b8;b4-d6-f8-h6-d2"));
        puzzles.add(new PuzzleSession(3058, 3, 0, "___b_b_b____b______b_b_w__b______w___w_ww_____w________w________",
            "h6-g7;f8-h6;f4-g5;h6-f4;g3-e5-c7;d8-b6;b4-d6-f8"));
        puzzles.add(new PuzzleSession(3059, 3, 0, "_b_b_b____b_b______b_b____b______w___w_bw_w_w____w___w______w_w_",
            "f2-g3;h4-f2-d4;c3-e5-g7;f8-h6;f4-e5;d6-f4;b4-d6-f8"));
        // Back to the four-argument form. A '-' layout with eleven segments, ending in the
        // five-square chain "e1-c3-a5-c7-e5".
        puzzles.add(new PuzzleSession(3060, 3, "-_-_-_-b_-_-_-_--b-b-_-b_-_-_-b--_-_-_-__-w-_-w--_-w-w-__-_-w-_-",
            "g3-h4;g5-f4;d2-e3;f4-d2-b4;h4-g5;h6-f4;f2-e3;f4-d2;e1-c3-a5-c7-e5"));
        puzzles.add(new PuzzleSession(3061, 3, "-_-_-_-__-_-_-_--_-_-_-_b-b-_-b--b-_-_-b_-_-_-w--_-w-w-w_-_-_-w-",
            "d2-c3;b4-d2;g3-f4;g5-e3;f2-d4-b6;a5-c7;h2-g3;h4-f2;g1-e3-c1"));
        puzzles.add(new PuzzleSession(3062, 3, "-_-_-_-__-_-_-_--b-b-_-__-_-_-_--w-b-_-b_-_-b-_--_-_-w-ww-_-w-_-",
            "h2-g3;e3-g1;b4-a5;h4-f2;a5-c7-e5-c3;g1-h2;e1-g3;h2-e5-b2;a1-c3"));
        puzzles.add(new PuzzleSession(3063, 3, "-_-_-_-_w-b-_-_--_-_-_-_b-_-b-_--_-b-_-__-w-b-_--_-_-_-__-w-w-_-",
            "a7-b8;d4-b2;b8-d6-f4-d2;b2-a1;d2-b4;a5-c3;c1-b2;c3-d2;e1-c3"));
        // The last segment "h2-(d6|c7|b8)" ends in a three-way group, after two earlier segments
        // that chain three squares.
        puzzles.add(new PuzzleSession(3064, 3, "-_-_-_-b_-b-b-w--_-_-b-__-_-w-_--_-w-_-__-b-_-_--w-_-_-__-_-_-_-",
            "g7-f8;c3-a1;f8-d6-b8;a1-b2;e5-g7;h8-f6;b8-h2;b2-e5;h2-(d6|c7|b8)"));
        puzzles.add(new PuzzleSession(3065, 3, "-_-_-_-__-_-_-_--_-b-_-_b-_-_-_--w-b-_-b_-_-_-_--w-w-_-w_-_-_-w-",
            "b2-c3;d4-b2;b4-c5;d6-b4;d2-c3;b4-d2;h2-g3;h4-f2;g1-e3-c1-a3"));
        // '*' appears in three positions in one string: after a square ("g1-*"), before one
        // ("*-g1"), and alone after a square at the end ("a7-*").
        puzzles.add(new PuzzleSession(3066, 3, "___________________W_______________B___W_______________b____W___",
            "h4-f2;d4-g1;d6-b8;g1-*;e1-f2;*-g1;b8-a7;g1-*;a7-*"));
        // The five-argument form returns from here for level 3.
        puzzles.add(new PuzzleSession(3067, 3, 0, "_b_b___bb_b_b________b_b______b__w_w_w_ww_w_w_w__w______________",
            "d4-e5;f6-d4-f2;g3-e1;g5-e3;c3-d4;e3-c5;b4-d6-f8"));
        puzzles.add(new PuzzleSession(3068, 3, 0, "_______b_______________b____b_w__b_____w___________w______w_____",
            "g5-f6;e5-g7;h4-g5;h6-f4;d2-c3;b4-d2;c1-e3-g5"));
        tmpPuzzle = new PuzzleSession(3069, 3, 0, "________b_b___b____b___bw_b________b_w__w____________w__w_w_w___",
            "a5-b6;c7-a5;f4-g5;h6-f4;f2-e3;f4-d2;e1-c3-e5-c7");
        tmpPuzzle.addVariation("a5-b6;c7-a5;f4-g5;h6-f4;f2-e3;d4-f2;e1-g3-e5-c7");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(3070, 3, 0, "___b_b__b________w___b_b__w___b____________________w_w_b__w_w_w_",
            "b6-c7;d8-b6-d4;f2-g3;h2-f4;d2-e3;d4-f2;e1-g3-e5-g7");
        tmpPuzzle.addVariation("b6-c7;d8-b6-d4;f2-g3;h2-f4;d2-e3;f4-d2;e1-c3-e5-g7");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(3071, 3, 0, "_b_b____b_b___b_________w_w___b______b_b__w________w_w_w__w___w_",
            "c5-b6;a7-c5;h2-g3;f4-h2;c3-d4;c5-e3;d2-f4-h6-f8");
        // The variation swaps the opening pairs "c5-b6;a7-c5" and "h2-g3;f4-h2", as in 3033 and
        // 3034.
        tmpPuzzle.addVariation("h2-g3;f4-h2;c5-b6;a7-c5;c3-d4;c5-e3;d2-f4-h6-f8");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(3072, 3, 0, "_b_b_b__b_b___b____b_b__w_b_b____w_____ww___w________w_ww___w_w_",
            "h4-g5;f6-h4;a5-b6;c7-a5-c3;e3-d4;c5-e3;f2-d4-f6-h8");
        // Swaps the pairs "h4-g5;f6-h4" and "a5-b6;c7-a5-c3", so a swapped pair need not be made
        // of two-square segments only.
        tmpPuzzle.addVariation("a5-b6;c7-a5-c3;h4-g5;f6-h4;e3-d4;c5-e3;f2-d4-f6-h8");
        puzzles.add(tmpPuzzle);
        // Five segments, the last of which is the two-square "g3-f4".
        puzzles.add(new PuzzleSession(3073, 3, 0, "_____b_bb_b_b_b____b___bb_____b__w_w_w____w_w_w______w_ww_____w_",
            "f4-e5;d6-f4-d2;c3-e1;a5-c3-e5;g3-f4"));
        tmpPuzzle = new PuzzleSession(3074, 3, 0, "_____b_____________b_b_b___________w_w_____________w________w___",
            "d4-e5;f6-d4;f4-g5;h6-f4;d2-e3;f4-d2;e1-c3-e5-c7");
        tmpPuzzle.addVariation("d4-e5;f6-d4;f4-g5;h6-f4;d2-e3;d4-f2;e1-g3-e5-c7");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(3075, 3, 0, "___b______b______b_b_b_b__b__________w_bw________w___w_ww_w___w_",
            "f4-g5;h6-f4;a3-b4;c5-a3;f2-g3;h4-f2;g1-e3-g5-e7-c5-a7");
        // The variation moves the pair "a3-b4;c5-a3" in front of "f4-g5;h6-f4"; the rest matches,
        // including the six-square final chain.
        tmpPuzzle.addVariation("a3-b4;c5-a3;f4-g5;h6-f4;f2-g3;h4-f2;g1-e3-g5-e7-c5-a7");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(3076, 3, 0, "_b________b_b_b____b___bw_b______w_b___ww____________w_ww___w___",
            "h4-g5;h6-f4;f2-e3;d4-f2;e1-g3-e5;d6-f4;b4-d6-f8-h6-e3");
        // The fourth segment is "f4-d2" instead of "d4-f2", and the fifth starts "e1-c3" instead
        // of "e1-g3"; the last two segments match.
        tmpPuzzle.addVariation("h4-g5;h6-f4;f2-e3;f4-d2;e1-c3-e5;d6-f4;b4-d6-f8-h6-e3");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(3077, 3, 0, "_b________b_b_b_________b_b_w________w_bw___w____w______w_____w_",
            "e3-d4;c5-e3-g5;e5-f6;g7-e5;a3-b4;a5-c3;b2-d4-f6-d8-*"));
        puzzles.add(new PuzzleSession(3078, 3, 0, "_b___b__b_____b______b__b_w_b_b____w____w_w___w__w______w_____w_",
            "c5-d6;e5-c7;g3-f4;g5-e3-c5;c3-b4;a5-c3;b2-d4-b6-d8-*"));
        tmpPuzzle = new PuzzleSession(3079, 3, 0, "___b_____________b_b_b___________w_w_______________w______w_____",
            "b4-c5;d6-b4;d4-e5;f6-d4;d2-c3;d4-b2;c1-a3-c5-a7");
        // The sixth segment is "b4-d2" against "d4-b2", and the last starts "c1-e3" against
        // "c1-a3".
        tmpPuzzle.addVariation("b4-c5;d6-b4;d4-e5;f6-d4;d2-c3;b4-d2;c1-e3-c5-a7");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(3080, 3, 0, "_b_b___bb___b_b_________w_b__________w____w_w______w______w___w_",
            "e3-d4;c5-e3-g5;a5-b6;a7-c5;c3-d4;c5-e3;d2-f4-h6-f8-*"));
        // The last segment "h4-f6-d8-a5-c3-*" is a six-token chain ending in '*'.
        puzzles.add(new PuzzleSession(3082, 3, 0, "____________b________b__b_w___b____w_b_w__w________w____________",
            "c5-b6;a5-c7;d2-e3;f4-d2-b4;d4-e5;f6-d4;h4-f6-d8-a5-c3-*"));
        puzzles.add(new PuzzleSession(3083, 3, 0, "__________b_b________b_b____b_b________wb_w_w_w________ww_w_____",
            "c3-d4;e5-c3;c1-b2;a3-c1-f4;g3-e5-g7;h6-f8;h4-f6-d8-a5-*"));
        puzzles.add(new PuzzleSession(3084, 3, 0, "_b_b_b____b_b____b_____w____b__________wb_w_w______w___w__w_w___",
            "h6-g7;f8-h6;c3-b4;a3-c5;e3-d4;e5-c3;d2-b4-d6-f8"));
        puzzles.add(new PuzzleSession(3085, 3, 0, "_____b_b_________b_b_b_wb____________w_b____w________w_w__w___w_",
            "f2-g3;h4-f2-d4;f4-g5;f6-h4;h2-g3;h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(3086, 3, 0, "__________b_b_b________b__b___b______w_b____w____w___w____w_w_w_",
            "f2-g3;h4-f2-d4;e1-f2;g5-e3;b2-c3;d4-b2;f2-d4-b6-d8-f6-a1"));
        puzzles.add(new PuzzleSession(3087, 3, 0, "_b________b_b_b________b__b___b______w____w_w______w______w_w_w_",
            "e3-d4;c5-e3;c3-d4;e3-c5;e1-f2;g5-e3;f2-d4-b6-d8-f6-h8"));
        puzzles.add(new PuzzleSession(3088, 3, 0, "___b_b___________________________w_b_b__w________w___w__________",
            "b4-c5;d4-b6;f2-e3;f4-d2;b2-c3;d2-b4;a3-c5-a7"));
        puzzles.add(new PuzzleSession(3089, 3, 0, "_b_____b_________b_b___w_________b_____b____w______w_w_w______w_",
            "h6-g7;h8-f6;d2-c3;b4-d2-f4;f2-g3;h4-f2;g1-e3-g5-e7-c5-a7"));
        puzzles.add(new PuzzleSession(3090, 3, 0, "_b____________b____b_b__b___b_b________w__w_w____w_w_w______w___",
            "c3-b4;a5-c3-a1;d2-c3;a1-d4;e3-c5-e7;f6-d8;h4-f6-h8"));
        puzzles.add(new PuzzleSession(3091, 3, 0, "___b_b______b____b_b___bb____________w__w_w_w______w______w_w___",
            "f4-e5;d6-f4;e3-g5;h6-f4;d2-e3;f4-d2-b4;a3-c5-a7"));
        puzzles.add(new PuzzleSession(3092, 3, 0, "_b____________b__b_b_b_bb_____b____w___ww_w_w______w_w____w_____",
            "d4-c5;b6-d4-b2;d2-c3;b2-d4;e3-c5-e7;f6-d8;h4-f6-h8"));
        puzzles.add(new PuzzleSession(3093, 3, 0, "_b__________b_b______b__b_____b__w_w___bw_w__________w_w______w_",
            "d4-e5;f6-d4-b2;a3-c1;a5-c3;c1-d2;c3-e1-g3;h2-f4-h6-f8-c5"));
        puzzles.add(new PuzzleSession(3094, 3, 0, "___b_b__b___b_b____b___bb___b____w___w_ww_w______w___w__w_w___w_",
            "f4-g5;h6-f4;f2-e3;f4-d2;c3-e1;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3095, 3, 0, "_____b______b_b__b________b________w_w_bw___w________w__w_______",
            "f4-g5;h4-f6;a3-b4;c5-a3;d4-e5;f6-d4;e3-c5-a7"));
        puzzles.add(new PuzzleSession(3096, 3, 0, "_______bb_b________b___b__b_b_w__w_____ww_w___w________w________",
            "g5-f6;e5-g7;h4-g5;h6-f4;g3-e5;d6-f4;b4-d6-b8"));
        puzzles.add(new PuzzleSession(3097, 3, 0, "_b_b___bb_b_b_b____b_b__w_w______w___w__w_w_w_w__w______________",
            "c5-b6;a7-c5;f4-g5;f6-h4-f2-d4;c3-e5;d6-f4;b4-d6-f8-h6-e3"));
        puzzles.add(new PuzzleSession(3098, 3, 0, "_____b__b_b_b____b_b___bb_b_w________w__w_w_w______w______w_w_w_",
            "e5-f6;e7-g5;f4-e5;d6-f4;c3-b4;a5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(3099, 3, 0, "___b_b__b________b___b_bb_w___b____w___b__w___w__w___w_w__w_w___",
            "g3-f4;g5-e3-g1;e1-f2;g1-e3;d4-f2;b6-d4;c3-e5-g7"));
        puzzles.add(new PuzzleSession(3100, 3, 0, "_____b_b__b___b_________b_____b_________w_____w____w_w_w________",
            "a3-b4;a5-c3-e1;g3-h4;e1-g3;h4-f6;g7-e5;h2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(3101, 3, 0, "_b________b_b______b___b__b_b________w____w______w___w____w_w_w_",
            "f4-g5;h6-f4;c3-b4;c5-a3;c1-d2;a3-c1-e3;f2-d4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(3102, 3, 0, "_b_b________b_b____b_b______b_b__w_w______w___w____w_w_w________",
            "b4-c5;d6-b4;c3-a5;e5-c3-e1;g3-h4;e1-g3;h2-f4-h6-f8-c5"));
        puzzles.add(new PuzzleSession(3103, 3, 0, "_______bb_____b__b___b___________b_____w____w____w_w___ww_______",
            "h4-g5;f6-h4;h2-g3;h4-f2-d4;b2-c3;d4-b2;a1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(3104, 3, 0, "___b_b__b_____b______b____w_b__________w__w_w________w________w_",
            "h4-g5;f6-h4;c5-b6;a7-c5;e3-d4;c5-e3;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3105, 3, 0, "___b_b__b_b_b____b__________w____w______w_w_w_______________w___",
            "e5-f6;e7-g5;e3-f4;g5-e3;c3-d4;e3-c5;b4-d6-b8"));
        puzzles.add(new PuzzleSession(3106, 3, 0, "_________________b_b___b_______________w__w________b________w_w_",
            "g1-f2;d2-b4;h4-g5;h6-f4;f2-e3;f4-d2;e1-c3-a5-c7-e5"));
        puzzles.add(new PuzzleSession(3107, 3, 0, "_b_b_b_____________b_b_bw_b__________w_b_________w_w_w_w__w___w_",
            "a5-b6;c5-a7;f4-g5;h6-f4;f2-g3;h4-f2;g1-e3-g5-e7-c5"));
        puzzles.add(new PuzzleSession(3108, 3, 0, "_b________b_b_b____b___bw_b______w_b_w__w____________w_ww___w___",
            "f4-g5;h6-f4;f2-e3;f4-d2;e1-c3-e5;d6-f4;b4-d6-f8-h6-c1"));
        puzzles.add(new PuzzleSession(3109, 3, 0, "___b_b_bb___b______b_b_w__b______w_____bw_w_w____w___w______w_w_",
            "h6-g7;f8-h6;f2-g3;h4-f2-d4;c3-e5-c7;d8-b6;b4-d6-f8"));
        puzzles.add(new PuzzleSession(3110, 3, 0, "_____b__b_b___b____b_b__w_b_b____w_____ww___w________w______w_w_",
            "h4-g5;f6-h4;a5-b6;c7-a5-c3;e3-d4;c5-e3;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3111, 3, 0, "_b___b__b_b___b________bb_____b____w_w_b__w_w_w______w____w_w_w_",
            "c3-b4;a5-c3-e5;f4-d6;c7-e5;e3-f4;g5-e3;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3112, 3, 0, "___b________b____b_b_b_b____b_b_________b_w_w_w____w_w_w__w_w_w_",
            "c1-b2;a3-c1;c3-d4;e5-c3;d2-b4;c1-f4;g3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(3113, 3, 0, "_b_b_b___________b_b_b_bb___b________w_w__w___w____w___ww_w_w___",
            "f4-g5;h6-f4;c3-d4;e5-c3;d2-b4;a5-c3;g3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(3114, 3, 0, "_b_____bb_b_b_b________bw_____b__w______w___w_w______w______w_w_",
            "a5-b6;c7-a5-c3;e3-d4;c3-e5;g3-f4;g5-e3;f2-d4-f6-d8"));
        puzzles.add(new PuzzleSession(3115, 3, 0, "_b_b______b_b_b__b_b____w_b___b____w____w___w______w_w_w__w___w_",
            "d4-e5;d6-f4;h2-g3;f4-h2;e3-d4;c5-e3;d2-f4-h6-f8-c5-a7"));
        puzzles.add(new PuzzleSession(3116, 3, 0, "__________b_b_b____b___b__b_b__________w__w______w___w____w_w_w_",
            "c3-b4;c5-a3;h4-g5;h6-f4;c1-d2;a3-c1-e3;f2-d4-f6-d8-b6"));
        puzzles.add(new PuzzleSession(3117, 3, 0, "_____b______b____b___b__b___b_w____b___ww_____w____w______w___w_",
            "g3-f4;e5-g3;h4-f2;f6-h4;f2-g3;h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(3118, 3, 0, "_____b______b____b___b____b__________w_b__w__________w_w__w___w_",
            "c3-b4;c5-a3;f4-e5;f6-d4;f2-g3;h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(3119, 3, 0, "______________b__b___b_b____b______w_b_bw_w___w______w_w______w_",
            "c3-b4;e5-c3-a5;g3-e5;f6-d4;f2-g3;h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(3120, 3, 0, "_______bb__________b_b_b___________w_w_b__w________w___w______w_",
            "d4-e5;f6-d4-b2;d2-c3;b2-d4;h2-g3;h4-f2;g1-e3-c5-e7"));
        puzzles.add(new PuzzleSession(3121, 3, 0, "_____b________b_________b__________w_b_b__w______w_w_w__________",
            "d4-e5;f4-d6;f2-g3;h4-f2;d2-e3;f2-d4;c3-e5-c7"));
        puzzles.add(new PuzzleSession(3122, 3, 0, "_______b_________b_b___b_____________b_w__w________w_w______w___",
            "d2-e3;f4-d2-b4;h4-g5;h6-f4;f2-e3;f4-d2;e1-c3-a5-c7-e5"));
        puzzles.add(new PuzzleSession(3123, 3, 0, "___b______b___b__b__________b_b__w__________w______w_w____w_w___",
            "e3-f4;g5-e3-g1;b4-c5;b6-d4;e1-f2;g1-e3;d2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(3124, 3, 0, "_____b__b________b___b_b__b___b____w____w___w______w_w_b__w_w_w_",
            "f2-g3;h2-f4;a3-b4;c5-a3;d4-c5;b6-d4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(3125, 3, 0, "_b_b_b__b_b___b___________w_w__________b__w_w________w______w_w_",
            "e5-d6;c7-e5;c5-b6;a7-c5;e3-d4;c5-e3;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3126, 3, 0, "_____b______b___________b_w___b_________b_w_w________w________w_",
            "c5-b6;a5-c7;c3-b4;a3-c5;e3-f4;g5-e3;f2-d4-b6-d8-f6"));
        puzzles.add(new PuzzleSession(3127, 3, 0, "_____b_b__b_b______b___b__b_b__________w__w_w______w_w______w_w_",
            "e3-d4;c5-e3-c1;h4-g5;h6-f4;e1-d2;c1-e3;f2-d4-f6-d8-b6"));
        puzzles.add(new PuzzleSession(3128, 3, 0, "_b______b_____b__b__________b_b__w______w_w_w________w________w_",
            "e3-f4;e5-g3-e1;b4-a5;e1-b4;a5-c7;b8-d6;a3-c5-e7"));
        puzzles.add(new PuzzleSession(3129, 3, 0, "_b___b____b_b__________b__b_w____b___w______w______w_w__w_____w_",
            "e5-f6;e7-g5;d2-c3;b4-d2;e3-c1;g5-e3;f2-d4-b6-d8"));
        puzzles.add(new PuzzleSession(3130, 3, 0, "_b________b________b_b_bw__________w_w_b_____________w____w___w_",
            "d4-e5;f6-d4;a5-b6;c7-a5;f2-g3;h4-f2;g1-e3-c5-e7"));
        puzzles.add(new PuzzleSession(3131, 3, 0, "___b_b__b___b_b____b____b___b____w________w_w______w____w_w_w_w_",
            "c3-d4;e5-c3;e3-d4;c3-e5;c1-b2;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3132, 3, 0, "_____b__b___b____b______b_w_w______w______w_w_b___________w_____",
            "c5-d6;e7-c5;e5-d6;c5-e7;e3-f4;g3-e5;d4-f6-d8"));
        puzzles.add(new PuzzleSession(3133, 3, 0, "_b____________b____b____b___b_b________b__w______w_w_w_w____w_w_",
            "c3-b4;a5-c3-a1;d2-c3;a1-d4;f2-g3;h4-f2;g1-e3-c5-e7"));
        puzzles.add(new PuzzleSession(3134, 3, 0, "_b_b________b________b__b_w___b__w______w_w_w_______________w___",
            "e3-f4;g5-e3;c5-b6;a5-c7;c3-d4;e3-c5;b4-d6-f8"));
        puzzles.add(new PuzzleSession(3135, 3, 0, "_b_b___bb_b_b_b__b_____b__b_w______w____w_w_w______w_w____w_w_w_",
            "a3-b4;c5-a3;c3-b4;a3-c5;e5-d6;c7-e5-c3;d2-b4-d6-f8"));
        puzzles.add(new PuzzleSession(3136, 3, 0, "_b_b______b___b__b___b_b__b________w_w_ww___w____w___w_w________",
            "d4-e5;f6-d4;a3-b4;c5-a3-c1;e3-c5-a7;c1-g5;h4-f6-h8"));
        puzzles.add(new PuzzleSession(3137, 3, 0, "_b___b____b_b__________b__b__________w_bb_w_w_w______w____w_w_w_",
            "e3-d4;c5-e3-g5;c3-b4;a3-c5;g3-f4;g5-e3;f2-d4-b6-d8-f6"));
        puzzles.add(new PuzzleSession(3138, 3, 0, "__________b_b___________b_b___b_________w_w___w______w_w__w_____",
            "c3-b4;a5-c3;c1-d2;c3-e1;g3-h4;e1-g3;h4-f6-d8-b6-f2-h4"));
        puzzles.add(new PuzzleSession(3139, 3, 0, "__________b___b__b_b_b_bb_b__________w_b__w________w_w_ww_w_w_w_",
            "c3-b4;c5-a3;f4-g5;h6-f4;f2-g3;h4-f2;g1-e3-g5-e7-c5-a7"));
        puzzles.add(new PuzzleSession(3140, 3, 0, "_____b______b____b___b_b___________w_w_wb___w_____________w_w___",
            "c1-b2;a3-c1;d4-e5;f6-d4-f2;e1-g3;c1-g5;h4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(3141, 3, 0, "________b_b_b______b___bw_b________b_w_w_____________w__w_w_w___",
            "a5-b6;c7-a5;f4-g5;h6-f4;f2-e3;f4-d2;e1-c3-e5-c7"));
        puzzles.add(new PuzzleSession(3142, 3, 0, "________b_b_b________b_b__w_b_b__w________w_w________w____w___w_",
            "c3-d4;e5-c3-a5;c5-b6;a7-c5;e3-f4;g5-e3;f2-d4-b6-d8"));
        puzzles.add(new PuzzleSession(3143, 3, 0, "__________b_b________b_b_____________w_wb___w_____________w_w___",
            "c1-b2;a3-c1;e3-d4;c1-g5;d4-e5;f6-d4;h4-f6-d8-b6-e3"));
        puzzles.add(new PuzzleSession(3144, 3, 0, "_________________b_b___b____b_w____b___w___________w___w____w___",
            "g5-f6;e5-g7;h4-g5;h6-f4;d2-e3;d4-f2;e1-g3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(3145, 3, 0, "_______b_________b_b___b_____________w_b____w______w_w______w___",
            "f2-g3;h4-f2-d4;f4-g5;h6-f4;d2-e3;d4-f2;e1-g3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(3146, 3, 0, "_____b___________b_____b__b_w______w___wb_w_w___________________",
            "e5-d6;c5-e7;c3-b4;a3-c5;e3-f4;c5-e3-g5;h4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(3147, 3, 0, "__________b_b______b_b_wb_b______b___w_ww_w________w______w_____",
            "h6-g7;f6-h8;c3-d4;c5-e3-g5;h4-f6-d8-b6;a5-c7;a3-c5-e7"));
        puzzles.add(new PuzzleSession(3148, 3, 0, "___b____b_____b______b_b___________w_w_wb___w________w____w_____",
            "c1-b2;a3-c1;d4-e5;f6-d4;e3-c5;c1-g5;h4-f6-h8"));
        puzzles.add(new PuzzleSession(3149, 3, 0, "_b___b______b_b__b_b______b________w_w_w____w_w__w_____w________",
            "f4-e5;d6-f4-d2;b2-a3;c5-e3;g3-f4;e3-g5;h4-f6-d8-a5-e1"));
        puzzles.add(new PuzzleSession(3150, 3, 0, "___b____b___b_b__b_____bb_w___b____w___b__w_w________w_w__w_w_w_",
            "e3-f4;g5-e3;c3-b4;a5-c3-e5;f2-d4-f6-h8;b6-d4;h8-b2"));
        puzzles.add(new PuzzleSession(3151, 3, 0, "_b___b____b___b__b_b____w_b______w_w_w_bw_w_w_________________w_",
            "f4-e5;d6-f4-d2;b4-d6;d2-b4;a5-c3;c7-e5;d4-f6-h8"));
        puzzles.add(new PuzzleSession(3152, 3, 0, "___b___b__b___b__b_____bb_b___b____w_w__w_w_w______w_w____w_w___",
            "c3-b4;a5-c3-e5-g3;f2-h4-f6;g7-e5;e3-d4;c5-e3;d2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(3153, 3, 0, "________b_b________b_b_bw_b________b___ww____________w____w_w_w_",
            "h4-g5;f6-h4;a3-b4;c5-a3;f2-g3;h4-f2;g1-e3-c5-e7"));
        puzzles.add(new PuzzleSession(3154, 3, 0, "_b_________________b_b__b___b__________bw________w_w___w____w_w_",
            "a3-b4;a5-c3-a1;d2-c3;a1-d4;h2-g3;h4-f2;g1-e3-c5-e7-g5"));
        puzzles.add(new PuzzleSession(3155, 3, 0, "___b____b_b_b_b__b________b___b____w____w___w_w______w____w_w_w_",
            "e3-f4;g5-e3;g3-f4;e3-g5;e1-d2;c5-e3;d2-f4-h6-f8-d6-b8"));
        puzzles.add(new PuzzleSession(3156, 3, 0, "___b______b_b_b________bb____________w_wb_w_w______w______w_w_w_",
            "c3-b4;a5-c3;d2-b4;a3-c5;e3-d4;c5-e3-g5;h4-f6-h8"));
        puzzles.add(new PuzzleSession(3157, 3, 0, "_b_b_b______b________b_w__b_b__________w__w_w______w______w___w_",
            "h4-g5;f6-h4;h6-g7;f8-h6;e3-d4;c5-e3;d2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(3158, 3, 0, "_____b__b________b_b_b_b__b___b____w_w__w___w______w___w__w_w___",
            "f4-e5;d6-f4;a3-b4;c5-a3;d4-c5;b6-d4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(3159, 3, 0, "___b______b___b____b___bb_b__________w__w_w___w____w___w____w___",
            "f4-g5;h6-f4;g3-e5;d6-f4;c3-b4;a5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(3160, 3, 0, "_____b________b__b_____b______w__b___w__b__________w____w___w_w_",
            "a1-b2;a3-c1-e3;f4-d2;h6-f4;d2-e3;f4-d2;e1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(3161, 3, 0, "___b_b________b__b_b______b_b________b_ww_w__________w_w__w_w_w_",
            "a3-b4;c5-a3;c1-b2;a3-c1;e1-d2;c1-e3;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3162, 3, 0, "___b_b______b_____________b_b_w________w__w___w_____________w___",
            "g5-f6;e5-g7;c3-d4;c5-e3;g3-f4;e3-g5;h4-f6-h8"));
        puzzles.add(new PuzzleSession(3163, 3, 0, "_____b___________b_b___w______w__________________b_w_w______w___",
            "d2-c3;b2-d4;h6-g7;f8-h6-f4;f2-e3;f4-d2;e1-c3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(3164, 3, 0, "___b_b______b____b_b_b_b___________w_w_w___________w______w_w_w_",
            "f4-g5;h6-f4;d4-e5;f6-d4;d2-e3;d4-f2;e1-g3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(3165, 3, 0, "_b_b___bb_b_b_b____b_b__w_w______w_____ww_w_w_w__w______________",
            "c5-b6;a7-c5;h4-g5;f6-h4-f2-d4;c3-e5;d6-f4;b4-d6-f8-h6-*"));
        puzzles.add(new PuzzleSession(3166, 3, 0, "_b_____b__b_b_b____b____w_b_b____w___w_bw_w___w__w___w________w_",
            "f2-e3;h4-f2-d4;g1-h2;e5-g3;c3-e5;d6-f4;b4-d6-f8-h6-e3"));
        puzzles.add(new PuzzleSession(3167, 3, 0, "_____b__b_____b__b_b___b______w__b_w_w__b___w______w_w_w__w_____",
            "f4-e5;d6-f4;d4-e5;f4-d6;f2-g3;h6-f4;g3-e5-c7-a5-c3"));
        puzzles.add(new PuzzleSession(3168, 3, 0, "_b___b________b__b_b___w_________w___w__w_____w________b______w_",
            "b4-c5;b6-d4;f4-g5;h2-f4;g5-e3-c5-e7;f8-d6;h6-f8-*"));
        puzzles.add(new PuzzleSession(3169, 3, 0, "_b___b__b_b___b__b_____w__w________w________w______w_w_b______w_",
            "d4-e5;b6-d4-f6;f2-g3;h2-f4;e3-g5-e7;f8-d6;h6-f8-*"));
        puzzles.add(new PuzzleSession(3170, 3, 0, "___b_b____b_b_b______b__b___b________b_bw_w______w_w_w_ww_w_w_w_",
            "f2-g3;h4-f2;g1-e3-g5;f6-h4;c3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3171, 3, 0, "___b_b____b___b_________w_________________w_w_b__w______w_______",
            "e3-f4;g3-e5;a5-b6;c7-a5;c3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3172, 3, 0, "___b_b________b_________b_w_b__________b__w______w_w_w__w_______",
            "f2-g3;h4-f2;d2-e3;f2-d4-b6;c3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3173, 3, 0, "_b_b_b__b_b_b_b_________b___b____w___b__w_w___w__w_w_w_ww___w___",
            "d2-e3;f4-d2;b4-c5;d2-b4-d6;a3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(3174, 3, 0, "_____b_b__b_b_b_________w___w_b_________w________w______w___w___",
            "a5-b6;c7-a5;e5-f6;g7-e5;a3-b4;a5-c3;b2-d4-f6-d8"));
        puzzles.add(new PuzzleSession(3175, 3, 0, "_b___b____b_b________b__w___b____w___b_b_________w___w_ww_w___w_",
            "f2-g3;h4-f2;g1-e3-g5;f6-h4;a5-b6;c7-a5-c3;b2-d4-f6-d8"));
        puzzles.add(new PuzzleSession(3176, 3, 0, "_b__________b__________bb_w_b__________b__w______w_w_w__w_______",
            "f2-g3;h4-f2;d2-e3;f2-d4-b6;c3-b4;a5-c3;b2-d4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(3177, 3, 0, "__________b_b______b___bb___b________w__w_w______w_w____w_______",
            "d2-e3;e5-g3;e3-f4;g3-e5;c3-b4;a5-c3;b2-d4-f6-d8-b6"));
        puzzles.add(new PuzzleSession(3178, 3, 0, "________b___b____b___b_bb___b____w___b_ww_w______w___w__w_____w_",
            "h4-g5;f6-h4;f2-e3;f4-d2;c3-e1;a5-c3;b2-d4-f6-d8-a5"));
        // Eight segments; the chain "b2-d4-b6-d8-f6-h8" is followed by a short final segment
        // "d6-f4" instead of ending the string.
        puzzles.add(new PuzzleSession(3179, 3, 0, "________b_b_b_b____b___bb___w_b____w_w_bw___w____w___w__w___w___",
            "a3-b4;a5-c3;f2-g3;h4-f2;e3-g1;g5-e3-c5;b2-d4-b6-d8-f6-h8;d6-f4"));
        puzzles.add(new PuzzleSession(3180, 3, 0, "_b_b___bb_b___b______b_bb_b__________w_ww_w_w____w_w____w_w_w___",
            "f4-g5;h6-f4;e3-g5-e7;d8-f6;c3-b4;a5-c3;b2-d4-b6-d8-g5"));
        puzzles.add(new PuzzleSession(3181, 3, 0, "_b___b_bb_b_b_b____b___bw_w_b____w______w_w______w_w____w_w___w_",
            "c3-d4;e5-c3-e1;c5-b6;a7-c5;c1-d2;e1-c3;b2-d4-b6-d8-h4"));
        puzzles.add(new PuzzleSession(3182, 3, 0, "_____b________b__b_b_________________w__w________w_w____________",
            "f4-e5;d6-f4;d2-e3;f4-d2;b2-c3;d2-b4;a3-c5-a7"));
        puzzles.add(new PuzzleSession(3183, 3, 0, "_______b______b__b___b____b______b_w___ww___w________w______w___",
            "h4-g5;f6-h4;f2-g3;h4-f2;e3-g1;c5-e3;a3-c5-a7"));
        puzzles.add(new PuzzleSession(3184, 3, 0, "_____b_b_________________________w_b_b__w________w_w____________",
            "b4-c5;d4-b6;d2-e3;f4-d2;b2-c3;d2-b4;a3-c5-a7"));
        puzzles.add(new PuzzleSession(3185, 3, 0, "_b_____b____b______b____b_b___w__b______w_____w____w_w____w___w_",
            "g5-f6;e7-g5;g3-f4;g5-e3;f2-d4-b6;a5-c7;a3-c5-e7"));
        puzzles.add(new PuzzleSession(3186, 3, 0, "___b____b_b______b_b___b__b_w_b______w__w_w_w________w______w_w_",
            "e3-d4;c5-e3;f2-d4;g5-e3-c5;c3-b4;d6-f4;b4-d6-b8"));
        puzzles.add(new PuzzleSession(3187, 3, 0, "_____b_b__b___b____b___b__b_b____w___w_bw___w____w_w_w_w______w_",
            "f2-g3;h4-f2-d4;d2-c3;e5-g3;c3-e5;d6-f4;b4-d6-b8"));
        puzzles.add(new PuzzleSession(3188, 3, 0, "___b_b_bb_b______b_____b______b__w_w_w__w_w_w____w__________w___",
            "d4-c5;b6-d4-f2;e1-g3;g5-e3;c3-d4;e3-c5;b4-d6-b8"));
        puzzles.add(new PuzzleSession(3189, 3, 0, "_____b_b_________b_b___b_________w_____b____w____w_w_w__w_______",
            "f2-g3;h4-f2-d4;b4-c5;d6-b4;b2-c3;d4-b2;a1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(3190, 3, 0, "___b____b________b_b_b___________b_____w____w____w_w___ww_______",
            "h4-g5;f6-h4;h2-g3;h4-f2-d4;b2-c3;d4-b2;a1-c3-a5-c7-e5"));
        puzzles.add(new PuzzleSession(3191, 3, 0, "___b___bb__________w___b___________w_w____w______b_w____w_______",
            "f4-g5;h6-f4;d6-c7;d8-b6;d2-e3;f4-d2-b4;a1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(3192, 3, 0, "________b___b____b_b_b_w____b____b___w_b______w__w___w__w___w_w_",
            "f2-e3;h4-f2-d4;e1-d2;e5-g3;b2-c3;d4-b2;a1-c3-a5-c7-e5-g7"));
        puzzles.add(new PuzzleSession(3193, 3, 0, "_______b____b____b_____b__b_b_b__b______w___w____w_w_w__w_w_w___",
            "e3-f4;g5-e3-g1;e1-f2;g1-d4;b2-c3;d4-b2;a1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(3194, 3, 0, "_____b___________b_b_b__b________b___w_wb___w______w_w__w_w_____",
            "d2-c3;b4-d2;h4-g5;f6-h4;f2-g3;h4-f2-d4;c1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(3195, 3, 0, "___b_b_bb________w___w_wb_b_w_w__b___________________w______w___",
            "b6-c7;d8-b6;h6-g7;f8-h6-f4;f2-e3;f4-d2;e1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(3196, 3, 0, "____________b____b_____b______w__b___w__b__________w____w___w___",
            "a1-b2;a3-c1-e3;f4-d2;h6-f4;d2-e3;f4-d2;e1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(3197, 3, 0, "_______bb___b______b___w___________w___b_____________w_w____w___",
            "d4-e5;d6-f4;h6-g7;h8-f6;f2-g3;h4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(3198, 3, 0, "_____b_______________b_bb___b____b_w___b__w________w___w__w_w_w_",
            "d2-e3;b4-d2-f4;g1-f2;e5-c3;f2-g3;h4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(3199, 3, 0, "_b_b_________________b________b________bb___w______w_w_w__w_w___",
            "c1-b2;a3-c1;d2-c3;c1-f4;f2-g3;h4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(3200, 3, 0, "_b_b___bb___b_b_________w___w_w_____________w______w______w_____",
            "a5-b6;a7-c5;g5-f6;e7-g5;e3-d4;c5-e3;d2-f4-h6-f8"));
        puzzles.add(new PuzzleSession(3201, 3, 0, "_b_b___bb_____b____w___b__w_w_b_____________w_w____w______w_____",
            "c5-b6;a7-c5-e7;e5-f6;g7-e5;e3-f4;g5-e3;d2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(3202, 3, 0, "_b_b___bb___b__________b_________w___w____w_w_b____w___w__w___w_",
            "b4-a5;g3-e5;a5-b6;a7-c5;e3-d4;c5-e3;d2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(3203, 3, 0, "_b_b________b____b_b_____________w___w_b__w_w____w_w____________",
            "f4-e5;d6-f4;e3-g5;h4-f6;b4-c5;b6-d4;c3-e5-g7"));
        puzzles.add(new PuzzleSession(3204, 3, 0, "___b_b_bb________b___b_b__w_b______w_b____w___w__w_w___ww___w___",
            "c5-d6;e5-c7;g3-e5-g7;h8-f6;d4-c5;b6-d4;c3-e5-g7"));
        puzzles.add(new PuzzleSession(3205, 3, 0, "_____b____b_b______b_b__b_b__________w_ww_w________w________w___",
            "h4-g5;f6-h4;f4-e5;d6-f4;c3-b4;a5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(3206, 3, 0, "___b____b_b______b_b_b_wb_b__________w__w_w___w____w________w_w_",
            "h6-g7;f6-h8;f4-e5;d6-f4-h2;c3-b4;a5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(3207, 3, 0, "_____b__b_b___b__b_____bb_____b____w_w_bb_w_w______w_w____w_w___",
            "f2-g3;h4-f2;e3-g1;g5-e3-c5;c3-b4;a5-c3;d2-b4-d6-b8"));
        puzzles.add(new PuzzleSession(3208, 3, 0, "___b___bb___b____b_____bb_____b____w_w_bw_w_w______w_w____w_w___",
            "f2-g3;h4-f2;e3-g1;g5-e3-c5;c3-b4;a5-c3;d2-b4-d6-f8"));
        puzzles.add(new PuzzleSession(3209, 3, 0, "___b_b__b_b___b______b_bb_____b____w______w_w_w__w_w______w_w_w_",
            "c3-b4;a5-c3-a1;g1-h2;a1-e5;e3-f4;g5-e3;d2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(3210, 3, 0, "_b_b________b______b___bw___b_b____b_w________w__w___w__w_w___w_",
            "a5-b6;g5-e3;b6-c7;d8-b6;b2-c3;d4-b2;f2-d4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(3211, 3, 0, "_b___b__b________b_____bb_b_w_b____w____w_w_w_w______w______w___",
            "e5-d6;c5-e7;c3-b4;a5-c3-e5;g3-f4;e5-g3;f2-h4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(3212, 3, 0, "_b_____b___________b_b__b_b________b___ww__________w_w____w_w_w_",
            "h4-g5;f6-h4;a3-b4;c5-a3;f2-g3;h4-f2;g1-e3-c5-e7"));
        puzzles.add(new PuzzleSession(3213, 3, 0, "_b_b_____________b_b_b_b__b_b______b_w_ww_____w____w_w_w__w___w_",
            "a3-b4;c5-a3;f4-g5;h6-f4;f2-e3;d4-f2;g1-e3-g5-e7-c5-a7"));
        puzzles.add(new PuzzleSession(3214, 3, 0, "__________b_b________b_b___________w_w_wb__________w______w_____",
            "d4-e5;f6-d4;c1-b2;a3-c1-e3-g5;h4-f6-d8-b6-e3;h6-g5;e3-h6"));
        puzzles.add(new PuzzleSession(3215, 3, 0, "_____b______b____b_b_b_b___________w_w_wb___w_w___________w___w_",
            "c1-b2;a3-c1;d4-e5;f6-d4-f2;g3-e1;c1-g5;h4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(3216, 3, 0, "_b___b______b_b_____________w__________w__w___w_________________",
            "e5-d6;e7-c5;c3-d4;c5-e3;g3-f4;e3-g5;h4-f6-h8"));
        puzzles.add(new PuzzleSession(3217, 3, 0, "_____b__b_b__________b_b__b___b______w____w_w______w______w_w_w_",
            "e3-d4;c5-e3;c3-d4;e3-c5;e1-f2;g5-e3;f2-d4-b6-d8-h4"));
        puzzles.add(new PuzzleSession(3218, 3, 0, "_______bb_b_b_b________bb_w__________w__b__________w_w__w_w_w_w_",
            "c5-b6;a7-c5;f4-g5;h6-f4;c1-b2;a3-c1-e3;f2-d4-b6-d8-h4"));
        puzzles.add(new PuzzleSession(3219, 3, 0, "_b_b_b____b_b_b__b______b_____w____w______w_w_w______w____w_w___",
            "c3-b4;a5-c3-e5;g5-f6;e7-g5;g3-f4;e5-g3;f2-h4-f6-h8"));
        puzzles.add(new PuzzleSession(3220, 3, 0, "_b_b____b_____b__b_____bb_b_w_b____w____w_w_w_w______w______w___",
            "e5-d6;c5-e7;c3-b4;a5-c3-e5;g3-f4;e5-g3;f2-h4-f6-h8"));
        puzzles.add(new PuzzleSession(3221, 3, 0, "___b________b_______________b________b_w__b___w______w_w__w_____",
            "c1-d2;c3-e1;h4-g5;f4-h6;g3-h4;e1-g3;h2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(3222, 3, 0, "_b__________b_b____b_b__b_w_b__________w__w____________ww___w_w_",
            "c3-b4;a5-c3;g1-f2;d6-b4;e1-d2;c3-e1-g3;h2-f4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(3223, 3, 0, "_b______b___b_b________bb___b__________w__w_w_w____w_w_w________",
            "c3-b4;a5-c3-e1;h4-g5;h6-f4-d2;g3-h4;e1-g3;h2-f4-d6-f8-h6-c1"));
        puzzles.add(new PuzzleSession(3224, 3, 0, "___b___b____b_b________bb_w______w_w_w____w___b____w___w________",
            "f4-g5;h6-f4;d2-e3;f4-d2;c3-e1;a5-c3-e5;h2-f4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(3225, 3, 0, "_b__________b______b_b__b_w_b____w___b__w_w___b________ww_w___w_",
            "c5-b6;a5-c7;b4-c5;d6-b4-d2;c1-e3-g5;f6-h4;h2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(3226, 3, 0, "_______b__b_b_b_________b___w_b__w________w___w____w_w__________",
            "c3-d4;a5-c3-e1;e5-f6;g7-e5-c3;g3-h4;e1-g3;h4-f6-d8-a5-e1-h4"));
        puzzles.add(new PuzzleSession(3227, 3, 0, "_b__________b_b_________b_____w______w__b_w_______________w_____",
            "c1-b2;a3-c1;c3-b4;a5-c3;g5-h6;c1-g5;h6-f8-b4-d2-h6"));
        puzzles.add(new PuzzleSession(3228, 3, 0, "_______b____b_b__b______b_b___w____w____w_w_w______w____________",
            "e3-f4;c5-e3-c1;c3-b4;a5-c3;g5-h6;c1-g5;h6-f8-b4-d2-h6"));
        puzzles.add(new PuzzleSession(3229, 3, 0, "___b________b_b____b______b______w_____bw_w______w_w_w__________",
            "f2-g3;h4-f2;d2-e3;f2-d4;c3-e5-c7;d8-b6;b4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(3230, 3, 0, "_b___b______b____b_b______b_b________b__w_w___w____w_w_w__w_w___",
            "a3-b4;c5-a3;c3-d4;e5-c3;d2-b4;a3-c5;g3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(3231, 3, 0, "_b_b________b____b_b___bb___b________w__w_w___w__w_____ww___w___",
            "f4-g5;h6-f4;c3-b4;a5-c3;b2-d4-f6;e7-g5;g3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(3232, 3, 0, "_b___b________b__b_b___wb_b______b________w_w______w_w__w_w_w___",
            "e3-d4;c5-e3-g1;e1-f2;g1-d4-b2;c1-a3-c5-e7;f8-d6;h6-f8-c5-a7"));
        puzzles.add(new PuzzleSession(3233, 3, 0, "_____b_b____b_____________b_b_w________ww_w___w_________________",
            "g5-f6;e5-g7;c3-d4;c5-e3;g3-f4;e3-g5;h4-f6-d8"));
        // Back to the four-argument form for the last level 3 entries. Five segments, ending
        // "a3-e7-*".
        puzzles.add(new PuzzleSession(3234, 3, "________b________b___B_______________W__W_____________________W_",
            "f4-c7;b6-d8;g1-b6;a7-c5;a3-e7-*"));
        // 3235 gets four variations, the most of any entry here.
        tmpPuzzle = new PuzzleSession(3235, 3, "_b_W_W_____________________________W______________________B_____",
            "f8-a3;c1-d2;a3-b4;d2-a5;d4-b6");
        // Shares the first segment "f8-a3" with the main line and ends with "d8-*".
        tmpPuzzle.addVariation("f8-a3;c1-f4;a3-d6;f4-c7;d8-*");
        // From here on the variations open "f8-a3;c1-f4"; this one continues "d4-e5" and ends
        // "f4-*;a3-*".
        tmpPuzzle.addVariation("f8-a3;c1-f4;d4-e5;f4-*;a3-*");
        // Identical to the previous variation except for the last segment, "d8-*" against "a3-*".
        tmpPuzzle.addVariation("f8-a3;c1-f4;d4-e5;f4-*;d8-*");
        // After "f8-a3" this variation goes "c1-h6;d4-g7;h6-f8" and ends with the two-square
        // "d8-e7" instead of a '*' segment.
        tmpPuzzle.addVariation("f8-a3;c1-h6;d4-g7;h6-f8;d8-e7");
        puzzles.add(tmpPuzzle);
        // Held locally for three variations. The main line has the group "(c5|b4|a3)" in its
        // second segment and opens its fourth with '*'.
        tmpPuzzle = new PuzzleSession(3236, 3, "_____B_________________W___________W___b_______________W________",
            "d4-f6;f8-(c5|b4|a3);h2-d6;*-e7-g5;h6-f4");
        // Each variation has six segments against the main line's five and ends with "*-*-g5".
        // This one has "f8-c5;f6-d4" as its fourth and fifth segments.
        tmpPuzzle.addVariation("d4-f6;h4-g3;h2-f4;f8-c5;f6-d4;*-*-g5");
        // Same as the previous variation except for "f8-b4;f6-c3", so each variation takes one
        // square from the main line's "(c5|b4|a3)" group: c5, b4 and then a3.
        tmpPuzzle.addVariation("d4-f6;h4-g3;h2-f4;f8-b4;f6-c3;*-*-g5");
        // The third variation uses a3 from that group, with "f8-a3;f6-b2".
        tmpPuzzle.addVariation("d4-f6;h4-g3;h2-f4;f8-a3;f6-b2;*-*-g5");
        puzzles.add(tmpPuzzle);
        // Level 4 starts here with 4000, a '-' layout and eleven segments ending "h2-f4-d6-f8-h6".
        puzzles.add(new PuzzleSession(4000, 4, "-_-_-_-b_-b-b-_--_-_-_-_b-_-b-_--w-_-_-_w-w-w-_--_-_-_-__-_-_-w-",
            "b4-c5;c7-d6;a3-b4;h8-g7;e3-f4;e5-g3;c3-d4;a5-c3-e5;g1-h2;d6-b4;h2-f4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(4001, 4, "-_-_-_-b_-_-_-_--_-_-_-__-_-b-_--_-_-b-_w-_-_-w--b-_-w-b_-w-_-w-",
            "f2-e3;f4-d2;c1-e3;h2-f4-d2;a3-c1-e3;h8-g7;g1-h2;g7-f6;e3-f4;e5-g3;h2-f4"));
        puzzles.add(new PuzzleSession(4002, 4, "-_-_-_-__-_-_-_--_-_-_-__-b-b-_--_-_-b-_b-_-_-_--w-w-_-w_-_-w-w-",
            "b2-c3;c5-d4;g1-f2;d4-b2;d2-e3;f4-d2;e1-c3-a1;e5-d4;h2-g3;d4-c3;f2-e3"));
        puzzles.add(new PuzzleSession(4003, 4, "-_-_-_-__-_-_-_--_-_-_-_b-_-_-_--_-b-b-_w-b-_-_--_-_-_-w_-w-w-w-",
            "h2-g3;f4-h2;c1-d2;a5-b4;a3-c5-e3;c3-b2;d2-c3;b2-d4-f2;e1-g3;h2-f4;g1-f2"));
        puzzles.add(new PuzzleSession(4004, 4, "-_-_-_-__-b-_-_--_-_-b-_b-_-_-_--b-_-_-b_-_-w-_--w-_-_-w_-_-w-w-",
            "b2-a3;b4-c3;e3-d4;c3-e5;a3-b4;a5-c3;e1-d2;c3-e1;g1-f2;e1-g3;h2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(4005, 4, "-_-_-_-__-b-_-_--_-_-_-_b-_-_-_--w-b-b-__-_-_-_--w-w-w-__-_-w-_-",
            "b2-c3;d4-b2;f2-e3;a5-c3;d2-b4;f4-d2;e1-c3-a1;c7-d6;b4-c5;d6-b4;a1-b2"));
        puzzles.add(new PuzzleSession(4006, 4, "-_-_-_-__-_-_-_--_-b-b-__-_-_-_--w-b-b-_b-_-_-_--_-w-w-__-w-w-_-",
            "d2-c3;d4-b2;c1-d2;a3-c5;d2-c3;b2-d4;f2-e3;f4-d2;e1-c3-e5-g7;c5-d4;g7-f8"));
        puzzles.add(new PuzzleSession(4007, 4, "-_-_-_-__-_-_-b--b-b-b-__-_-b-_--w-_-_-_w-w-w-_--_-_-_-__-_-w-_-",
            "e3-f4;e5-g3;e1-f2;g3-e1;b4-a5;e1-b4;a5-c7-e5;f6-d4;a3-c5-e3;g7-f6;e3-f4"));
        puzzles.add(new PuzzleSession(4008, 4, "_b_b________b_b________bb_b_b__________ww_w_w_w______w_w__w_____",
            "c3-b4;a5-c3;c1-d2;c3-e1;h4-g5;h6-f4-d2;g3-h4;e1-g3;h2-f4-d6-f8-h6-c1"));
        puzzles.add(new PuzzleSession(4009, 4, "___b___bb___b_b____b_b____b_b____w___w_ww_____w__w_w_w________w_",
            "h4-g5;f6-h4;f2-e3;h4-f2-d4;d2-c3;e5-g3;c3-e5-c7;d8-b6;b4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(4010, 4, "___b_b_b__b___b_____________b_b_________w_w___w______w_w____w_w_",
            "c3-d4;e5-c3;e1-d2;c3-e1;g3-h4;e1-g3;h4-f6;g7-e5;h2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(4011, 4, "_b_b___bb___b_b____b___bb__________w_w____w_w_b__w_w___ww_w_w___",
            "f4-e5;d6-f4;e3-g5;h6-f4;c3-b4;a5-c3-e5;d2-e3;f4-d2;h2-f4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(4012, 4, "_______bb_b___b__b___b_bb_____b__w_w______w_w_w____w_w_w__w_____",
            "d4-e5;f6-d4-b2;c1-a3;a5-c3-e1;g3-h4;e1-g3;h4-f6;g7-e5;h2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(4013, 4, "_b_b____b_b___b______b__w_w___b__w_w___bw___w______w___b____w_w_",
            "c5-d6;c7-e5-c3;e3-d4;c3-e5;a5-b6;a7-c5;b4-d6-f4-h6-f8"));
        // The last segment "d2-b4-d6-f8-h6-(d2|c1)" ends in a group after a five-square chain.
        puzzles.add(new PuzzleSession(4014, 4, "___b___bb___b_b______b_bb_w__________w_w__w______w_w______w_w___",
            "c3-b4;a5-c3-a1;c5-b6;a7-c5;f4-e5;f6-d4;h4-g5;h6-f4;c1-b2;a1-c3;d2-b4-d6-f8-h6-(d2|c1)"));
        puzzles.add(new PuzzleSession(4015, 4, "___________________b_b_bb_b_b____b___w__w_w_w_w____w________w___",
            "e1-f2;f6-g5;c3-d4;e5-c3-e1;g3-h4;e1-g3-e5;h4-f6-d4-b6;a5-c7;a3-c5-e7"));
        puzzles.add(new PuzzleSession(4016, 4, "___________________b_b_bb_b_b____b_b____w___w_w____w_w__w_w___w_",
            "g3-f4;e5-g3-e1-c3;c1-b2;d4-f2;b2-d4-b6;a5-c7;a3-c5-e7-g5;h6-f4;g1-e3-g5"));
        puzzles.add(new PuzzleSession(4017, 4, "_______b______b__b_b_b_b____b____w_____w____w____w_w_w__w_______",
            "h4-g5;f6-h4;f2-g3;h4-f2-d4;b4-c5;d6-b4;b2-c3;d4-b2;a1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(4018, 4, "_b______b________w___b____b_b______b___b__w___w__w___w__w_w_____",
            "b2-a3;d4-b2;b6-d4;e5-c3;f2-e3;h4-f2-d4;a3-b4;c3-a5;a1-c3-e5-g7"));
        puzzles.add(new PuzzleSession(4019, 4, "_____b____b______b___w____b_w____b_w____w___w______w____________",
            "f6-g7;f8-h6;e5-f6;c7-d6;e3-f4;c5-e3-c1;a3-c5-e7;c1-g5;f6-h4"));
        puzzles.add(new PuzzleSession(4020, 4, "_______b__b___b____b_b__b_b_b____b_b_w_ww___w_w__w_w_w_ww_______",
            "h4-g5;f6-h4;f4-g5;h4-f6;g3-f4;e5-g3-e1-c3;h2-g3;d4-f2-h4;b2-d4-b6-d8-g5;h4-f6;a3-c5-e7-g5"));
        puzzles.add(new PuzzleSession(4021, 4, "_______b______b__b_____b__b_b_b__b______w___w_w______w_ww_w___w_",
            "e3-d4;e5-c3;c1-d2;c3-e1;g3-h4;e1-g3;h4-f6;g7-e5;h2-f4-d6;c5-e7;a3-c5-a7"));
        // Level 4 switches to the five-argument form here.
        puzzles.add(new PuzzleSession(4022, 4, 0, "_______b__b_b__________b__b_b__________ww____________w____w_w_w_",
            "h4-g5;h6-f4;a3-b4;c5-a3;c1-b2;a3-c1;e1-d2;c1-e3;f2-d4-f6-d8-b6"));
        puzzles.add(new PuzzleSession(4023, 4, 0, "__________b_b______b___b__b_b________w__w____________w____w_w_w_",
            "f4-g5;h6-f4;a3-b4;c5-a3;c1-b2;a3-c1;e1-d2;c1-e3;f2-d4-f6-d8-b6"));
        puzzles.add(new PuzzleSession(4024, 4, 0, "_b___b_b__b_b____b___b_b__b________w_w_ww_w_w____w_w_w__________",
            "a3-b4;c5-a3-c1;d4-e5;f6-d4-b2;d2-c3;b2-d4;e3-c5-a7;c1-g5;h4-f6-d8-*"));
        // The fifth segment "h4-f6-d8-b6-f2-h4" starts and ends on h4, and the string ends with
        // "h4-*".
        puzzles.add(new PuzzleSession(4025, 4, 0, "__________b_b________b_b_____________w______w_w______w____B_B___",
            "e3-d4;c1-g5;d4-e5;f6-d4;g3-h4;e1-g3;h4-f6-d8-b6-f2-h4;h6-g5;h4-*"));
        puzzles.add(new PuzzleSession(4026, 4, 0, "_b___b____b___b____b___w__b_b____w______w_w_w_w______w__________",
            "g3-f4;e5-g3-e1;e3-d4;c5-e3;b4-a5;e1-b4;a3-c5-e7;f8-d6;h6-f8-c5-*"));
        puzzles.add(new PuzzleSession(4027, 4, 0, "_____b______b____b___b____b_b_w____b___ww_____w____w______w___w_",
            "a3-b4;c5-a3;g3-f4;e5-g3;h4-f2;f6-h4;f2-g3;h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(4028, 4, 0, "___b________b_b__b___b__b___w______w___bw________w___w____w___w_",
            "a3-b4;a5-c3-a1;c1-b2;a1-c3;d4-b2;f6-d4;f2-g3;h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(4029, 4, 0, "_____b____b___b__b___b____b_w______w_w_b___________w___w__w___w_",
            "f4-g5;c5-e3;d2-f4;f6-d4;h2-g3;h4-f6;f4-g5;f6-h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(4030, 4, 0, "_____b___________b_b____b___b________b_b__w______w_w___w__w_w_w_",
            "c3-b4;a5-c3-a1;d2-e3;f4-d2;e1-c3;a1-d4;h2-g3;h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(4031, 4, 0, "_______b______b__b___b_b__b__________w_b__w___w______w_w__w___w_",
            "c3-b4;c5-a3;f4-g5;h6-f4;g3-e5;f6-d4;f2-g3;h4-f2;g1-e3-c5-a7"));
        // A single four-argument entry between five-argument ones; nine segments, the last two
        // being "a3-*;f8-*".
        puzzles.add(new PuzzleSession(4032, 4, "________b_______________W___W___________W_________________B_____",
            "a3-c5;c1-a3;c5-f8;a3-c1;e5-b2;c1-a3;a5-b4;a3-*;f8-*"));
        puzzles.add(new PuzzleSession(4033, 4, 0, "____________b_b______b__b___w_b____w____b_w_w______w______w_____",
            "e5-d6;e7-c5;d4-b6;a5-c7;c3-b4;a3-c5;e3-d4;c5-e3;d2-f4-h6-f8"));
        puzzles.add(new PuzzleSession(4034, 4, 0, "_b___b________b__b_b______b___b____w____w___w______w_w_b__w_w_w_",
            "f2-g3;h2-f4;d2-c3;f4-d2-b4;e1-d2;c5-e3;a3-c5-*;f8-d6;d2-f4-h6-f8-c5-a7"));
        puzzles.add(new PuzzleSession(4035, 4, 0, "___b_b_bb___b____w_b_b_ww___b____w______w___w______w______w_____",
            "b4-c5;d6-b4;a5-c3;a7-c5;h6-g7;f8-h6;e3-d4;c5-e3;d2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(4036, 4, 0, "________b_b_b_b______b__b_b__________w_ww_w____________w____w_w_",
            "c3-d4;c5-e3-g5;a3-b4;a5-c3;e1-d2;c3-e1;g1-f2;e1-g3;h2-f4-h6-f8-d6-b8"));
        puzzles.add(new PuzzleSession(4037, 4, 0, "___b____b_b_b_b____b____b_b______w______w_w_w____w_w____w___w___",
            "e3-f4;g7-f6;f4-e5;f6-d4;c3-e5;a5-c3;d2-b4;d6-f4;b4-d6-b8"));
        puzzles.add(new PuzzleSession(4038, 4, 0, "___b_b_bb_b___b__b_b_b_b__b______w_w___ww___w_b____w_w__w_w_w_w_",
            "d4-e5;f6-d4;h4-g5;h6-f4;f2-h4;d4-f2;e1-g3-e5;d6-f4;b4-d6-b8"));
        puzzles.add(new PuzzleSession(4039, 4, 0, "___b________b_b____b___b__b_b____w_b_w_ww___w________w____w_w___",
            "c1-d2;e5-g3;h4-g5;h6-f4;f2-h4;d4-f2;e1-g3-e5-c7;d8-b6;b4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(4040, 4, 0, "_b_b___b__b_b_b____b_b_b__b______w_b_w_ww___w_w__w_w___ww___w___",
            "d2-c3;d4-f2;f4-g5;h6-f4;g3-e5;f6-d4;c3-e5;d6-f4;b4-d6-f8-h6-e3-g1"));
        puzzles.add(new PuzzleSession(4041, 4, 0, "________b___b_b______b__w___b____w________w_b_w___________w_w___",
            "e1-d2;e5-f4;g3-e5;f6-d4-b2;c1-a3;e3-c1;a5-b6;a7-c5;b4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(4042, 4, 0, "___b____b_b____________b____b_b__w_____bw_w_w________w_w______w_",
            "e3-f4;e5-g3-e1;g1-f2;e1-g3;h2-f4;g5-e3;c3-d4;e3-c5;b4-d6-b8"));
        puzzles.add(new PuzzleSession(4043, 4, 0, "_b_b___bb___b_b______b_bw_b_b__________ww_w___w__w___w__w___w_w_",
            "g3-f4;e5-g3;e1-d2;g3-e1;c3-b4;e1-c3;b2-d4-b6;a7-c5;b4-d6-f8"));
        puzzles.add(new PuzzleSession(4044, 4, 0, "___b______b______w_____bb_w_b_b_________w_w_w_____________w_____",
            "c3-d4;e5-c3;e3-f4;g5-e3;c5-d6;c7-e5;a3-b4;a5-c7;b4-d2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(4045, 4, 0, "___b___b______b__b_b_b_b_________w_____b____w_w__w___w_w____w_w_",
            "b4-c5;d6-b4;b2-c3;b4-d2-f4;g3-e5;f6-d4;f2-g3;h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(4046, 4, 0, "___b_b_bb_b___b_________b_____w_________w_w___w______w_w____w___",
            "g5-f6;g7-e5;c3-b4;a5-c3;e1-d2;c3-e1;g3-h4;e1-g3;h2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(4047, 4, 0, "_b_b___bb________b___b_b_________w___w_bw_w______w___w_w____w___",
            "f4-g5;h6-f4;b4-c5;b6-d4;c3-e5-g7;h8-f6;f2-g3;h4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(4048, 4, 0, "_____b_b____b____b___b_b__b__________w_ww__________w_w__w_w_____",
            "f4-e5;f6-d4;h4-g5;h6-f4;a3-b4;c5-a3;d2-e3;f4-d2;c1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(4049, 4, 0, "___b_b_bb___b______b_b_wb_b__________w_ww_w________w______w_w_w_",
            "h6-g7;f8-h6;h4-g5;f6-h4;f4-e5;d6-f4;c3-b4;a5-c3;d2-b4-d6-f8"));
        puzzles.add(new PuzzleSession(4050, 4, 0, "__________b___b__b_b___bb___w________w_b__w____________w__w_w_w_",
            "h2-g3;h4-f2;e1-g3;b6-c5;c3-d4;c5-e3-g5;g3-h4;d6-f4;h4-f6-h8"));
        puzzles.add(new PuzzleSession(4051, 4, 0, "_b_b_b________b_____________b__________wb_w_w_w____w________w___",
            "c3-d4;e5-c3;d2-b4;a3-c5;e3-d4;c5-e3;g3-f4;e3-g5;h4-f6-h8"));
        puzzles.add(new PuzzleSession(4052, 4, 0, "_______b__b___b________bw___b_b___________w___w______w_w__w_____",
            "c3-d4;e5-c3;c1-d2;c3-e1;g3-h4;e1-g3;h4-f6;g7-e5;h2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(4053, 4, 0, "_b________b_b________b__w___b____w___b_b__w________w___w__w___w_",
            "b4-c5;c7-d6;a5-b6;d6-b4;c3-a5;e5-d4;d2-e3;f4-d2;c1-e3-c5"));
        puzzles.add(new PuzzleSession(4054, 4, 0, "_b___b__b_b_b______b___bb_w___b__w___w_bw___w________w____w_w_w_",
            "c5-b6;a7-c5;f4-e5;d6-f4-d2;c1-e3;a5-c3;e3-f4;g5-e3;f2-d4-b6-d8-f6-b2"));
        puzzles.add(new PuzzleSession(4055, 4, 0, "________b_b_b_b____b_b__w_b_b________b_bw_w______w___w_ww_w_w_w_",
            "f2-g3;h4-f2;g1-e3-g5;f6-h4;a5-b6;c7-a5;c3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4056, 4, 0, "_b________b___b__b_b____w_b___b__w_w____w___w________w____w___w_",
            "e3-f4;g5-e3;d4-e5;d6-f4;b4-d6;c7-e5;a5-c7;b8-d6;f2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4057, 4, 0, "_b___b__b_b_b______b___b______b______w__b_w_w______w_w_w__w_w_w_",
            "c3-b4;a3-c5;f4-e5;d6-f4;h2-g3;f4-h2;e3-f4;g5-e3;f2-d4-b6-d8-f6"));
        puzzles.add(new PuzzleSession(4058, 4, 0, "___________________b____b________b___w_b___________w_w_b__w___w_",
            "f4-g5;h4-f6;f2-g3;h2-f4;d2-c3;b4-d2;c1-e3-g5-e7-c5;a5-b4;c5-a3"));
        puzzles.add(new PuzzleSession(4059, 4, 0, "___b___b____b____b_b___w_________w_w___b___________w______w___w_",
            "d2-c3;h4-g3;b4-a5;d6-c5;a5-c7;c5-e3;g1-h2;d8-b6;h2-f4-d2"));
        puzzles.add(new PuzzleSession(4060, 4, 0, "__________b_b_b____b_b__w_b_b_b________ww_w____________w____w_w_",
            "a3-b4;c5-a3;c3-d4;e5-c3;e1-d2;c3-e1;g1-f2;e1-g3;h2-f4-h6-f8"));
        puzzles.add(new PuzzleSession(4061, 4, 0, "___b_________________b_bb_b______b___w_b__w_w______w_w_w____w___",
            "f4-g5;h6-f4;e3-g5-e7;d8-f6;d2-e3;b4-d2-f4;f2-g3;h4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(4062, 4, 0, "_b_____bb__________b___b________________w___w____w_w_w_b______w_",
            "f2-g3;h2-f4;e3-g5;h6-f4;d2-e3;f4-d2;b2-c3;d2-b4;a3-c5-e7"));
        puzzles.add(new PuzzleSession(4063, 4, 0, "____________b_b___________b__________w_b__b_w__________w__w___w_",
            "c1-d2;c3-e1;e3-d4;c5-e3-g5;g1-f2;e1-g3;h2-f4-h6-f8-d6;h4-g3;d6-h2"));
        puzzles.add(new PuzzleSession(4064, 4, 0, "_b_b_b__b_b_b_b________bb_w________w___w__w_w_w___________w_w_w_",
            "c5-d6;e7-c5;d4-b6;a7-c5;e3-d4;c5-e3;g3-f4;e3-g5;h4-f6-h8"));
        puzzles.add(new PuzzleSession(4065, 4, 0, "___b_b_____________b______b_b_w________w__w___w___________w_____",
            "c1-b2;f8-e7;g5-f6;e5-g7;c3-d4;c5-e3;g3-f4;e3-g5;h4-f6-h8"));
        puzzles.add(new PuzzleSession(4066, 4, 0, "___b___b____b_b______b__b_b__________w_ww_w____________w____w_w_",
            "c3-d4;c5-e3-g5;a3-b4;a5-c3;e1-d2;c3-e1;g1-f2;e1-g3;h2-f4-h6-f8-d6"));
        puzzles.add(new PuzzleSession(4067, 4, 0, "___b____b___b____b_b_b_b___________w_w_w____w______w______w_w___",
            "f4-e5;d6-f4;e3-g5;h6-f4;d4-c5;b6-d4;d2-e3;f4-d2;e1-c3-e5-g7"));
        puzzles.add(new PuzzleSession(4068, 4, 0, "___b_b______b____b___b_b__b__________w_ww__________w_w__w_w_____",
            "f4-e5;f6-d4;a3-b4;c5-a3;h4-g5;h6-f4;d2-e3;f4-d2;c1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(4069, 4, 0, "____________b______b_b__b___b______b___w__w______w___w__w_____w_",
            "h4-g5;f6-h4;c3-b4;a5-c3;f2-g3;h4-f2;g1-e3-c5;d6-b4;b2-d4-f6-d8"));
        puzzles.add(new PuzzleSession(4070, 4, 0, "_b_b___bb_b_b_b___________w_w______w______w________w______w_w___",
            "e5-d6;c7-e5;d4-f6;g7-e5;c5-b6;a7-c5;c3-d4;e5-c3;d2-b4-d6-f8"));
        puzzles.add(new PuzzleSession(4071, 4, 0, "___b________b_b__b___b__b___w______w___b__w______w_____w__w___w_",
            "c3-b4;a5-c3-a1;c1-b2;a1-c3;d4-b2;f6-d4;h2-g3;h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(4072, 4, 0, "________b_b__________b____w_b________b____w________w_w________w_",
            "c5-d6;c7-b6;c3-b4;e5-c7;b4-c5;b6-d4;f2-e3;d4-f2;g1-e3-g5-e7"));
        puzzles.add(new PuzzleSession(4073, 4, 0, "____________b______b___b______w__b___w__b_b_w_w________ww_w_____",
            "e3-d4;c3-e5;a1-b2;e5-d4;c1-d2;a3-c1-e3;f4-d2;h6-f4;g3-e5-c3-a5"));
        puzzles.add(new PuzzleSession(4074, 4, 0, "_____b______b_b__b_b_b_b______w__b_w_w_wb___w______w___w__w_w___",
            "c1-b2;a3-c1;d4-e5;f6-d4-f2;e1-g3;c1-e3;f4-d2;h6-f4;g3-e5-c7-a5-c3"));
        puzzles.add(new PuzzleSession(4075, 4, 0, "_____b_b______b__b_____b__b______b___w____b___w____w_w_ww_w_w___",
            "a1-b2;c3-a1;c1-b2;a1-d4-g1;d2-e3;g1-d4;f4-g5;h6-f4;g3-e5-c3-a5-c7"));
        puzzles.add(new PuzzleSession(4076, 4, 0, "_____b_b______b__b_b___bb_b___b_________w_w_w_w____w___ww___w___",
            "a3-b4;c5-a3;a1-b2;a3-c1;c3-b4;a5-c3;d2-b4;c1-f4;g3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(4077, 4, 0, "_b_b_b_______________b_b__b_b_b________bw_w_w_w__w___w_w__w_w___",
            "a3-b4;c5-a3;c1-d2;a3-c1;c3-d4;e5-c3;d2-b4;c1-f4;g3-e5-g7"));
        puzzles.add(new PuzzleSession(4078, 4, 0, "_b_b_b____b___b__w_____bb___b___________w_w___w__w_w_w__w_______",
            "c3-b4;a5-c3-e1;g3-h4;c7-a5;a3-b4;a5-c3;b2-d4-f6-h8;e1-g3;h4-f2"));
        puzzles.add(new PuzzleSession(4079, 4, 0, "_b_b_b____b_b_b________b__w_b____w_____w__w______w___w__w_____w_",
            "c5-b6;c7-a5;h4-g5;h6-f4;f2-e3;f4-d2;c3-e1;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4080, 4, 0, "_b___b_b____b_b____b___bb_w_b____w___w_b__w_w_w__w_____ww_w_____",
            "c1-d2;h4-f2-d4-b6;f4-g5;h6-f4;d2-e3;f4-d2;c3-e1;a5-c3;b2-d4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(4081, 4, 0, "________b_b_b____b______b___b______b_b_ww________w_w_w_ww_w_____",
            "d2-e3;f4-d2;c1-e3-c5;b6-d4;f2-e3;d4-f2;a3-b4;a5-c3;b2-d4-f6-d8-b6-g1"));
        puzzles.add(new PuzzleSession(4082, 4, 0, "________b_b_b_b__b_b____b___b____w_b___ww_w___w__w___w__w_w_____",
            "b4-c5;d6-b4-d2;c1-e3-c5;b6-d4;a3-b4;a5-c3;f2-e3;d4-f2;b2-d4-f6-d8-b6-g1"));
        puzzles.add(new PuzzleSession(4083, 4, 0, "_____b__b_b_b______b___wb___b_w__w_b______w______w_w_w__w_______",
            "h6-g7;f8-h6-f4;d2-e3;f4-d2;c3-e1;a5-c3;f2-e3;d4-f2;b2-d4-f6-d8-b6-g1"));
        puzzles.add(new PuzzleSession(4084, 4, 0, "__________b_b___________b___b______b_b____w______w_w_w__w___w___",
            "f2-g3;f4-h2;d2-e3;d4-f2;e1-g3;h2-f4;c3-b4;a5-c3;b2-d4-f6-d8-b6"));
        puzzles.add(new PuzzleSession(4085, 4, 0, "___b_b______b_b__b_b_b__b___b________w_w__w___w__w______w_w_w_w_",
            "h4-g5;f6-h4-f2;g1-e3;e5-g3;e3-f4;g3-e5;c3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4086, 4, 0, "_b___b______b_b______b__b_w_b__________w__w______w_w_w__w_______",
            "h4-g5;f6-h4;f2-g3;h4-f2;d2-e3;f2-d4-b6;c3-b4;a5-c3;b2-d4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(4087, 4, 0, "_b___b____b_b________b____w_b________b_bw________w___w_ww_w___w_",
            "c5-b6;c7-a5;f2-g3;h4-f2;g1-e3-g5;f6-h4;a3-b4;a5-c3;b2-d4-f6-d8"));
        puzzles.add(new PuzzleSession(4088, 4, 0, "___b_b____b_b_b______b__w___b_w________bw________w___w__w___w_w_",
            "a5-b6;c7-a5;f2-g3;h4-f2;g1-e3;f6-h4;a3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4089, 4, 0, "_____b____b_b______b_b_wb_b_b__________ww_w___w__w_w_w__w_______",
            "h4-g5;f6-h4;f2-e3;h4-f2-d4;d2-e3;d4-f2;c3-b4;a5-c3;b2-d4-f6-d8-b6-d4-g1"));
        puzzles.add(new PuzzleSession(4090, 4, 0, "_b___b____b___b____b_b__w___b______b_w____w___w__w_____ww_____w_",
            "f4-g5;f6-h4-f2;g1-e3-c5-e7;f8-d6;a5-b6;c7-a5;c3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4091, 4, 0, "_b_b_b__b_b___b______b__b_w______w_____ww_w______w______w_____w_",
            "c5-b6;a7-c5;b4-d6;c7-e5;h4-g5;f6-h4;c3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4092, 4, 0, "_b_b_b__b_b___b________bb_____b______w_bw_w_w____w___w_ww___w_w_",
            "f2-g3;h4-f2-d4;c3-e5;g5-e3;e5-d6;c7-e5;a3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4093, 4, 0, "_b_b______b___b__b_b_b_bw_b_b____w___b_ww_w___w__w___w_ww_____w_",
            "h4-g5;f6-h4;c3-d4;e5-c3;g3-e5;d6-f4;b4-d6;c7-e5;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4094, 4, 0, "_b___b_bb_b_b__________bb___w______w_w_bw_w_w____w___w__w_______",
            "e5-f6;e7-g5;f2-g3;h4-f2;e3-g1;g5-e3-c5;c3-b4;a5-c3;b2-d4-b6-d8"));
        puzzles.add(new PuzzleSession(4095, 4, 0, "_b_____bb_b_b_b______b_bb___w_b____w___ww_w_w____w_w___ww_w_____",
            "e3-f4;g5-e3-c5;d2-e3;f6-d4-f2;h4-g5;h6-f4;c3-b4;a5-c3;b2-d4-b6-d8-g5-e3-g1"));
        puzzles.add(new PuzzleSession(4096, 4, 0, "_b_b_b____b___b____w_b_b____b________b____w___w______w_ww_w_w_w_",
            "c3-d4;e5-c3;g3-e5;f6-d4;c1-b2;c7-e5;f2-e3;d4-f2;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4097, 4, 0, "___b____b_b_b_b____b_b__w_w_b____w___b_ww____________w__w_w_w_w_",
            "f2-g3;f4-h2;h4-g5;f6-h4;a5-b6;c7-a5-c3;c1-b2;d6-b4;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4098, 4, 0, "___b________b_b____b___bb_w_b____w_____w__w__________w__w_w_____",
            "h4-g5;h6-f4;f2-e3;f4-d2;c3-e1;a5-c3;c1-b2;d6-b4;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4099, 4, 0, "_____b______b____b_b___bb___b________w_w__w_w___________w_w_w___",
            "h4-g5;e5-g3;e3-f4;g3-e5;c1-b2;h6-f4;c3-b4;a5-c3;b2-d4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(4100, 4, 0, "___b________b_b____b____b___b____w___w____w_w__________bw_w___w_",
            "b4-c5;e5-g3;c3-b4;a5-c3;e3-f4;d6-b4;c1-b2;g3-e5;b2-d4-f6-h8"));
        // The last segment "b2-d4-*-d8-*-d4" has '*' twice inside one chain, alternating with
        // square names.
        puzzles.add(new PuzzleSession(4101, 4, 0, "_b___b____b_b______b___bb_b_b____w______w_w_w_w____w____w_w_w___",
            "c3-d4;e5-c3;e1-f2;c3-e1;g3-f4;e1-g3-e5;c1-b2;a5-c3;b2-d4-*-d8-*-d4"));
        puzzles.add(new PuzzleSession(4102, 4, 0, "_______bb_b_b_b________bb_w_w_b___________w_w________w__w_w_w___",
            "e5-d6;c7-e5;e3-f4;g5-e3-g1;c1-b2;g1-b6;c3-b4;a5-c3;b2-d4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(4103, 4, 0, "_____b____b_b______b____b_b_b____w_____bw_w_w_w______w__w___w___",
            "e3-d4;c5-e3-g1;e1-f2;g1-d4-b2;a3-c1;h4-f2;c1-b2;a5-c3;b2-d4-f6-d8-b6-g1"));
        puzzles.add(new PuzzleSession(4104, 4, 0, "__________b_b______b____b_b_b_b______b__w_w_w______w____w_w_w_w_",
            "e3-d4;c5-e3;c1-b2;e3-c1;e1-d2;c1-e3;c3-b4;a5-c3;b2-d4-f6-d8-b6-f2"));
        puzzles.add(new PuzzleSession(4105, 4, 0, "_b_b______b___b____b___bw_b_b_b______w__w___w____w_w____w_w___w_",
            "d2-c3;e5-g3;e3-d4;c5-e3;a5-b6;c7-a5;c3-b4;a5-c3;b2-d4-f2-h4-f6-h8"));
        puzzles.add(new PuzzleSession(4106, 4, 0, "_b_b______b_b_b_________b_w___b____w_b__w_w___b____w____w_w_w_w_",
            "c5-d6;e7-c5-e3;c1-b2;e3-c1;e1-d2;c1-e3;c3-b4;a5-c3;b2-d4-f2-h4-f6-h8"));
        puzzles.add(new PuzzleSession(4107, 4, 0, "________b_b_b_b____b______b_b________b__w_w___w__w_w___bw_w_w_w_",
            "d2-e3;f4-d2-b4;g3-f4;e5-g3;e1-f2;g3-e1;c1-d2;e1-c3;b2-d4-b6-d8-f6-h8"));
        puzzles.add(new PuzzleSession(4108, 4, 0, "_____b_bb________b_b___bb_b_b_w______w__w_w_w_w________ww___w___",
            "e3-d4;c5-e3;f4-d2;h6-f4;c3-d4;e5-c3;d2-b4;a5-c3;g3-e5-c7-a5-d2"));
        // Held locally for one variation. The main line ends "d4-b2;c1-a3-c5-a7".
        tmpPuzzle = new PuzzleSession(4109, 4, 0, "_____b____b______b__________b_w__b_____b____w______w___w__w_____",
            "e3-f4;e5-g3;h2-f4;h4-f6;f4-e5;f6-d4;d2-c3;d4-b2;c1-a3-c5-a7");
        // Only the eighth segment, "b4-d2" against "d4-b2", and the second square of the last,
        // "c1-e3", differ.
        tmpPuzzle.addVariation("e3-f4;e5-g3;h2-f4;h4-f6;f4-e5;f6-d4;d2-c3;b4-d2;c1-e3-c5-a7");
        puzzles.add(tmpPuzzle);
        // Held locally for one variation. The main line has the pair "a5-b6;c7-a5" in the fifth
        // and sixth positions.
        tmpPuzzle = new PuzzleSession(4110, 4, 0, "_b_b___bb_b_b_b____b___bw_b__________w__w_w_w______w____w___w___",
            "f4-e5;d6-f4;e3-g5;h6-f4;a5-b6;c7-a5;c3-b4;a5-c3;d2-b4-d6-f8-h6-*");
        // The variation moves that pair to the front, so the main line's first four segments
        // become its third to sixth; the last three segments are unchanged.
        tmpPuzzle.addVariation("a5-b6;c7-a5;f4-e5;d6-f4;e3-g5;h6-f4;c3-b4;a5-c3;d2-b4-d6-f8-h6-*");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(4111, 4, 0, "___b________b____b_b_b_bb__________w_w_wb___w______w____w_w_w___",
            "f4-e5;d6-f4;e3-g5;h6-f4;d4-c5;b6-d4;d2-e3;d4-f2;e1-g3-e5-g7");
        // The eighth segment is "f4-d2" instead of "d4-f2", and the last starts "e1-c3" instead of
        // "e1-g3".
        tmpPuzzle.addVariation("f4-e5;d6-f4;e3-g5;h6-f4;d4-c5;b6-d4;d2-e3;f4-d2;e1-c3-e5-g7");
        puzzles.add(tmpPuzzle);
        tmpPuzzle = new PuzzleSession(4112, 4, 0, "_b_b_b____b___b__b_b___b__b_w_b_________w_w_w______w_w_w__w_w_w_",
            "c3-b4;d6-f4;b4-d6;c7-e5;h2-g3;f4-h2;e3-f4;e5-g3;f2-h4-f6-h8");
        // Only the eighth segment, "g5-e3" against "e5-g3", and the second square of the last,
        // "f2-d4" against "f2-h4", differ.
        tmpPuzzle.addVariation("c3-b4;d6-f4;b4-d6;c7-e5;h2-g3;f4-h2;e3-f4;g5-e3;f2-d4-f6-h8");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(4113, 4, 0, "_____b________b_________b___b_b____b_b__w________w___w_ww___w_w_",
            "h2-g3;f4-h2;f2-e3;d4-f2;e1-g3;h2-f4;a3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(4114, 4, 0, "_______b__b_b________b__b___b______b___ww________w___w_ww___w___",
            "h4-g5;f6-h4;a3-b4;a5-c3;f2-e3;d4-f2;e1-g3;h4-f2;b2-d4-f6-d8-b6-g1"));
        puzzles.add(new PuzzleSession(4115, 4, 0, "_b_____bb________b_b___b_________w___w__w_w__________w______w___",
            "f4-e5;d6-f4;f2-e3;f4-d2;b4-a5;d2-b4;a5-c7;b8-d6;a3-c5-e7"));
        puzzles.add(new PuzzleSession(4116, 4, 0, "___b_b_bb________w_b_b___________w_w_____________w_w____w_______",
            "b4-c5;d6-b4;b6-c7;d8-b6;d4-e5;f6-d4;b2-c3;d4-b2;a1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(4117, 4, 0, "_b_b______b_b____b_b_b_b__b________w_w_ww_w_w____w_w______w_____",
            "a3-b4;c5-a3;f4-e5;d6-f4;e3-g5;h6-f4;d4-c5;b6-d4;c3-e5-g7"));
        puzzles.add(new PuzzleSession(4118, 4, 0, "_b_b_b__b_b________b_b_bw_b____________bw_w_w_w__w_w___w__w___w_",
            "c3-d4;h4-f2;d4-b6;a7-c5;a3-b4;c5-a3;d2-c3;f2-d4;c3-e5-g7"));
        puzzles.add(new PuzzleSession(4119, 4, 0, "_b___b_bb___b______b_b_wb_b__________w_ww_w________w______w_w_w_",
            "h6-g7;f8-h6;h4-g5;f6-h4;f4-e5;d6-f4;c3-b4;a5-c3;d2-b4-d6-f8"));
        puzzles.add(new PuzzleSession(4120, 4, 0, "_b___b______b____b_b____b__________w_w_bb_w__________w_w__w_w_w_",
            "f4-e5;d6-f4;c1-b2;a3-c1;c3-b4;a5-c3-e5;e1-d2;c1-e3;f2-d4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(4121, 4, 0, "_____b__b_b_b________b_bb___b_b__w_w____w_w_w______w______w_w_w_",
            "e3-f4;e5-g3;d4-e5;f6-d4-b2;d2-c3;b2-d4;g1-f2;a5-c3;f2-h4-f6-d8-a5-d2"));
        puzzles.add(new PuzzleSession(4122, 4, 0, "___b_b________b__b___b____b________b___ww___b_w__w___w____w_w_w_",
            "h4-g5;f6-h4;g3-f4;e3-g5;a3-b4;c5-a3;f2-g3;h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(4123, 4, 0, "_b________b_b______b___b__b_b____w_____ww_w_w_w_______________w_",
            "c3-d4;e5-c3-a5;e3-d4;c5-e3;a3-b4;a5-c3;g3-f4;e3-g5;h4-f6-d8-a5-d2"));
        puzzles.add(new PuzzleSession(4124, 4, 0, "___b_b______b_b________wb_b_b__________w__w_w_w____w______w_____",
            "e3-d4;c5-e3;d2-f4-d6;e7-c5;c3-d4;c5-e3;g3-f4;e3-g5;h4-f6-h8"));
        puzzles.add(new PuzzleSession(4125, 4, 0, "___b______b_b_b______b__w___b_____________w___w______w_w____w___",
            "a5-b6;c7-a5;c3-b4;a5-c3;e1-d2;c3-e1;g3-h4;e1-g3;h2-f4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(4126, 4, 0, "____________b________b__b___b____w___b_b__w________w___w__w___w_",
            "d2-e3;f4-d2;c3-e1;a5-c3;e1-d2;c3-e1;g1-f2;e1-g3;h2-f4-d6-f8"));
        puzzles.add(new PuzzleSession(4127, 4, 0, "_b_____b__b_b_b__b______w___w_b__w________w___w____w_w__________",
            "e5-f6;g7-e5;c3-d4;e5-c3-e1;b4-c5;b6-d4;g3-h4;e1-g3;h4-f6-d8-b6-f2-h4"));
        puzzles.add(new PuzzleSession(4128, 4, 0, "_b_b___b__b_b________w__b_b_w_w______w__b_w___w_________w_w_____",
            "c3-b4;a5-c3;e5-d6;c7-e5-g7;c1-b2;a3-c1;g5-h6;c1-g5;h6-f8-d6-b4-d2-h6"));
        puzzles.add(new PuzzleSession(4129, 4, 0, "_b_b_b__b_____b_________w_b_b__________w__w_w_w__w______w_______",
            "c3-d4;e5-c3;b2-d4-b6;a7-c5;e3-d4;c5-e3;g3-f4;e3-g5;h4-f6-h8"));
        puzzles.add(new PuzzleSession(4130, 4, 0, "_b___b________b____b___wb_b_b___________w_w_w______w______w___w_",
            "e3-d4;c5-e3;d2-f4;e5-g3;g1-f2;g3-e1-b4;a3-c5-e7;f8-d6;h6-f8-a3"));
        puzzles.add(new PuzzleSession(4131, 4, 0, "_b___b_bb_b___b______b_w__w______w_w___w_________w___w_b______w_",
            "f2-g3;h2-f4;h4-g5;f6-h4;d4-e5;f4-d6;c5-e7;f8-d6;h6-f8-c5"));
        // Level 5 starts here with 5000, in the four-argument form. Thirteen segments, ending
        // "h4-f6-d8-b6-*".
        puzzles.add(new PuzzleSession(5000, 5, "_____b____b_b__________bb_b_____________b_w___w______w_ww_w_w___",
            "c3-b4;a5-c3;e1-d2;c3-e1;c1-b2;a3-c1;g3-h4;e1-g3;h2-f4;c1-g5;h4-f6-d8-b6-*"));
        puzzles.add(new PuzzleSession(5001, 5, "-_-b-b-__-b-_-_--_-b-_-wb-_-b-b--_-_-b-bw-w-w-_--_-w-_-w_-w-_-w-",
            "h6-g7;f8-h6;c3-b4;a5-c3-e1;c1-b2;f4-d2;b2-c3;d2-b4;a3-c5-e7;d8-f6;g1-f2;e1-g3;h2-f4-d6-b8"));
        puzzles.add(new PuzzleSession(5002, 5, "-_-_-_-__-_-_-_--_-b-_-__-_-_-b--b-_-_-b_-_-_-_--_-w-w-bw-_-w-w-",
            "a1-b2;b4-a3;d2-e3;a3-c1-f4;f2-g3;h4-f2;e1-g3-e5-c7;g5-f4;c7-b8;f4-e3;g1-f2;e3-g1;b8-a7"));
        puzzles.add(new PuzzleSession(5003, 5, "-_-_-_-__-_-_-_--_-_-_-b_-_-_-_--_-b-_-_b-b-_-_--b-_-w-ww-w-w-_-",
            "h2-g3;h6-g5;g3-h4;g5-f4;e1-d2;c3-e1-g3;a1-c3-e5;f4-d6;h4-f2;d6-c5;f2-e3;c5-b4;e3-d4"));
        puzzles.add(new PuzzleSession(5004, 5, "-_-_-_-__-_-_-_--_-_-_-bb-_-b-b--_-_-b-_w-_-_-_--w-w-w-_w-_-_-_-",
            "d2-e3;f4-d2;a3-b4;a5-c3;b2-d4-f6-h4;d2-c1;f2-g3;c1-a3;a1-b2;a3-c1;g3-f4;c1-g5;h4-f6"));
        puzzles.add(new PuzzleSession(5005, 5, "-_-_-_-__-_-b-_--_-_-_-_b-b-b-_--_-_-_-b_-w-_-w--_-_-_-__-w-w-w-",
            "c3-d4;c5-e3;e1-d2;h4-f2;d2-f4-d6-f8;f2-e1;c1-b2;e1-h4;g1-f2;h4-e1;b2-c3;e1-b4;f8-a3"));
        puzzles.add(new PuzzleSession(5006, 5, "-_-_-_-__-_-_-_--_-_-_-_b-b-b-_--_-b-_-__-_-w-_--_-w-w-w_-w-_-_-",
            "h2-g3;a5-b4;g3-h4;d4-c3;f2-g3;c3-e1;c1-d2;e1-c3;e3-d4;c5-e3;g3-f4;e3-g5;h4-f6-d4-b2"));
        puzzles.add(new PuzzleSession(5007, 5, "-_-_-_-__-_-_-b--_-b-_-__-_-b-_--w-_-b-b_-_-_-_--w-_-w-__-_-w-w-",
            "b4-c5;d6-b4;f2-e3;f4-d2;e1-c3-a5;e5-d4;a5-b6;d4-e3;b2-c3;g7-f6;b6-c7;f6-e5;c7-b8;e5-d4;c3-e5;e3-d2;g1-f2"));
        puzzles.add(new PuzzleSession(5008, 5, "-b-_-_-__-_-_-b--_-_-b-_b-_-b-_--b-w-b-w_-_-_-w--_-w-_-b_-w-w-w-",
            "d2-c3;b4-d2;c1-e3-g5-e7;e5-c3;e7-f8;h2-f4;f8-h6-d2-b4;a5-c3;e1-d2;c3-e1;g1-f2;e1-g3;h4-f2;b8-(c7|a7);f2-e3;c7-d6;e3-d4"));
        // 23 segments, most of them two squares long, ending with the four-way group
        // "a1-(e5|f6|g7|h8)". Solution strings are not limited to a small number of segments.
        puzzles.add(new PuzzleSession(5009, 5, "-_-_-b-bb-_-_-_--_-_-w-_w-_-_-_--_-_-b-__-_-_-_--_-_-_-b_-_-w-w-",
            "e1-f2;f4-g3;f2-h4;f8-g7;f6-e7;g7-f6;e7-g5;h8-g7;g5-h6;g7-f6;h4-g5;f6-h4;h6-g7;h4-g3;g7-h8;g3-f2;g1-e3;h2-g1;a5-b6;a7-c5;h8-a1;g1-d4;a1-(e5|f6|g7|h8)"));
        puzzles.add(new PuzzleSession(5010, 5, "-_-_-_-__-_-_-_--_-_-_-_b-b-b-_--b-_-b-_w-_-_-_--_-_-w-w_-w-_-w-",
            "c1-d2;b4-c3;d2-b4-d6;e5-c7;h2-g3;f4-h2;f2-e3;c7-d6;e3-f4;d6-c5;f4-e5;a5-b4;e5-d6;c5-e7;a3-c5;e7-f6;c5-d6;f6-g5;d6-c7;g5-f4;c7-b8;f4-e3;g1-f2;e3-g1;b8-a7"));
        puzzles.add(new PuzzleSession(5011, 5, "-_-_-_-b_-_-b-_--_-_-_-b_-_-b-b--_-_-_-_w-_-_-w--_-w-_-__-_-w-w-",
            "g3-h4;g5-f4;h4-g5;f4-g3;g1-h2;h6-f4;d2-e3;f4-d2;h2-f4-d6-f8;d2-c1;f8-h6;h8-g7;h6-f8;c1-e3;e1-d2;e3-c1;f8-h6"));
        // After 5012 the next id is 5014, another gap.
        puzzles.add(new PuzzleSession(5012, 5, "-_-_-_-__-_-_-_--_-_-_-bb-_-b-b--b-_-_-__-w-w-w--_-w-_-__-w-_-_-",
            "e3-f4;g5-e3;d2-f4-d6;b4-d2;c1-e3;a5-b4;d6-c7;b4-a3;c7-b8;a3-b2;b8-e5;b2-c1;e3-f4;c1-g5;g3-h4;g5-(d8|e7);e5-f6;d8-g5;h4-f6"));
        puzzles.add(new PuzzleSession(5014, 5, "___b____b___b_b____b_b_b__w______w_w_w_bw____________w_w______w_",
            "f4-g5;h6-f4;f2-g3;h4-f2;g1-e3-g5;f6-h4;d4-e5;d6-f4;c5-b6;a7-c5;b4-d6-f8-h6-*"));
        puzzles.add(new PuzzleSession(5015, 5, "___b____b_b_b_b______b__w_b_b_b________ww___w_w__w___w_ww_______",
            "a5-b6;c7-a5;g3-f4;e5-g3-e1;e3-d4;c5-e3;a3-b4;a5-c3;b2-d4-f2;e1-g3;h2-f4-h6-f8-*"));
        puzzles.add(new PuzzleSession(5016, 5, "__________b_b________b_wb_b_b_w________w__w_w_w_________________",
            "h6-g7;f6-h8;g5-f6;e5-g7;e3-d4;c5-e3;c3-b4;a5-c3;g3-f4;e3-g5;h4-f6-d8-a5-*"));
        puzzles.add(new PuzzleSession(5017, 5, "________b_b_b____b_____bb_w________w_w__b_w__________w_b__w_w_w_",
            "f4-g5;h6-f4;c1-b2;a3-c1;e1-d2;c1-e3;c3-b4;a5-c3-e5;f2-d4-f6-d8;b6-d4;d8-b6-e3-*"));
        puzzles.add(new PuzzleSession(5018, 5, "_b_b___bb_b_b_b____b___b__b______w_b___ww___w____w_w_w_w__w_w_w_",
            "b2-c3;d4-b2;d2-c3;b2-d4;h4-g5;h6-f4-d2;e1-c3-e5;d6-f4;b4-d6-f8-h6-*"));
        puzzles.add(new PuzzleSession(5019, 5, "________b___b____b___b_b__b_b_b________ww___w_w__w_w___w____w___",
            "a3-b4;c5-a3-c1;d2-c3;c1-f4;c3-d4;e5-c3;g3-e5-g7;h6-f8;h4-f6-d8-a5-d2"));
        puzzles.add(new PuzzleSession(5020, 5, "__________b_b________b_b__b__________w_w__w_w_____________w_____",
            "c3-b4;c5-a3;c1-b2;a3-c1;e3-d4;c1-g5;d4-e5;f6-d4;h4-f6-d8-b6-e3;h6-g5;e3-h6"));
        puzzles.add(new PuzzleSession(5021, 5, "_b________b_b_b______b__w___b____w___b_w__w________w___w______w_",
            "a5-b6;c7-a5;d2-e3;f4-d2;c3-e1;a5-c3;e1-d2;c3-e1;g1-f2;e1-g3;h2-f4-d6-f8-h6"));
        puzzles.add(new PuzzleSession(5022, 5, "_b___b____b_b________b_b_____________w__b_b_w_w______w_w__w_w_w_",
            "e1-d2;c3-e1;c1-b2;a3-c1;e3-d4;c1-g5;d4-e5;f6-d4;g3-h4;e1-g3;h4-f6-d8-b6-f2-h4"));
        puzzles.add(new PuzzleSession(5023, 5, "________b___b_b__b________b___w____b_w__w________w_w______w_____",
            "a3-b4;c5-a3;b2-c3;d4-b2;d2-c3;b2-d4;c1-b2;a3-c1;g5-h6;c1-g5;h6-f8-c5-e3-h6"));
        puzzles.add(new PuzzleSession(5024, 5, "_____b__b_b___b____b_b_wb___b__________ww___w____w__________w_w_",
            "h4-g5;f6-h4;e3-f4;e5-g3;e1-f2;g3-e1;b2-c3;e1-b4;a3-c5-e7;f8-d6;h6-f8-a3"));
        puzzles.add(new PuzzleSession(5025, 5, "_______bb___b____b_b________b____w_____b__w_w_w______w_w______w_",
            "e3-d4;e7-f6;g3-f4;e5-g3-e1;b4-a5;e1-b4;a5-c7-e5-g7;h8-f6;d4-e5;f6-d4;h2-g3;h4-f2;g1-e3-c5-a3"));
        // Level 5 switches to the five-argument form here.
        puzzles.add(new PuzzleSession(5026, 5, 0, "_b_____b______b__b_w___b____w________w_bw_b____________ww_____w_",
            "a1-b2;c3-a1;a3-b4;a1-f6;b4-c5;b6-d4;d6-c7;b8-d6;h2-g3;h4-f2;g1-e3-c5-e7-g5;g7-f6;g5-e7"));
        puzzles.add(new PuzzleSession(5027, 5, 0, "_b___b_bb________b_____bb_w___b____w___bw___w________w_w__w_w_w_",
            "e3-f4;g5-e3;a3-b4;a5-c3-e5;f2-d4-f6;b6-d4;f6-e7;f8-d6;h2-g3;h4-f2;g1-e3-c5-e7"));
        puzzles.add(new PuzzleSession(5028, 5, 0, "________________________b__________b_b_ww___b________w_w______w_",
            "a3-b4;a5-c3;f2-g3;e3-d2;g3-e5;d4-f6;h4-g5;f6-h4;h2-g3;h4-f2;g1-e3-c1"));
        puzzles.add(new PuzzleSession(5029, 5, 0, "___b________b____b_b_b_b______w____w___b__w_w____w_____w______w_",
            "c3-b4;h6-f4-d2;b4-c5;d6-b4;d4-e5;f6-d4;b2-c3;d4-b2;h2-g3;h4-f2;g1-e3-c1-a3-c5-a7"));
        puzzles.add(new PuzzleSession(5030, 5, 0, "_____b_b____b____b_b_b_w_________b_w_w_b____w____w_w___w______w_",
            "h6-g7;f8-h6;f4-e5;d6-f4;e3-g5;h6-f4;d2-e3;f4-d2;d4-e5;f6-d4;b2-c3;d4-b2;h2-g3;h4-f2;g1-e3-c1-a3-c5-a7"));
        puzzles.add(new PuzzleSession(5031, 5, 0, "_____b______b_b__b_____wb___b_w____b____b_____w__w___w__w___w_w_",
            "g3-h4;a3-c1;a1-b2;c1-a3;g5-f6;e7-g5;h6-f4-d6;a3-e7;h4-g5;e7-h4;f2-g3;h4-f2;g1-e3-c5-a7"));
        puzzles.add(new PuzzleSession(5032, 5, 0, "_____b____b_b_b____b____b_b___b__w_____bw_w_w_w____w_w______w_w_",
            "c3-d4;a5-c3-e5;a3-b4;c5-a3;e3-d4;e5-c3;d2-b4;a3-c5;g3-f4;g5-e3;f2-d4-b6-d8-f6-h8"));
        puzzles.add(new PuzzleSession(5033, 5, 0, "_b___b_b____b______b_b_bb_w_b____w___b_w__w___w____w___ww_w___w_",
            "h4-g5;f6-h4-f2;g1-e3-g5;h6-f4;d2-e3;f4-d2;c3-e1;a5-c3;c1-b2;d6-b4;b2-d4-f6-d8"));
        puzzles.add(new PuzzleSession(5034, 5, 0, "_b_b______b_b_b__w_b___bw___b____w___w_b____w________w__w_w_w_w_",
            "c1-b2;e5-g3;e3-f4;g3-e5;b4-c5;d6-b4;a5-c3;c7-a5;c3-b4;a5-c3;b2-d4-f6-h8"));
        // 27 segments, against eleven in 5034 just above; the segment count varies widely even
        // within one level.
        puzzles.add(new PuzzleSession(5035, 5, 0, "_____b______b____b_b_b_bb________w_w_w_b__w________w_w____w_w___",
            "b4-c5;d6-b4;d4-e5;f6-d4-b2;c1-a3-c5-a7;f8-g7;f2-e3;e7-f6;a7-b8;h4-g3;f4-h2;a5-b4;h2-g3;b4-a3;d2-c3;f6-e5;b8-f4;a3-b2;c3-a1;g7-f6;a1-b2;f6-e5;f4-d6;h6-g5;d6-c5;g5-h4;e1-f2"));
        puzzles.add(new PuzzleSession(5036, 5, 0, "____________b_b__b______b_b___w____w____w___w______w____________",
            "e3-f4;c5-e3-c1;a3-b4;a5-c3;g5-h6;c1-g5;h6-f8-b4-d2-h6;b6-c5;h6-d2;c5-d4;d2-a5;d4-e3;a5-e1;e3-d2;e1-a5"));
        puzzles.add(new PuzzleSession(5037, 5, 0, "_____b___________b_b___b__b___b________bw_w_w________w_w__w_w_w_",
            "h2-g3;f8-e7;c3-b4;b6-a5;c1-d2;a5-c3;d2-b4;c5-d4;e3-c5;e7-f6;c5-e7;f6-d8;b4-c5;d8-e7;c5-b6;e7-d6;a3-b4;d6-e5;b4-c5;e5-f4;g3-e5;g5-f4;e5-g3;h6-g5"));
        puzzles.add(new PuzzleSession(5038, 5, 0, "_b_b_b________b__b_b___bb_____b____w_w__w_w_w_w________w__w___w_",
            "c3-b4;a5-c3-e5;g3-h4;e5-g3;h4-f6-h8;b6-a5;h2-f4;f8-g7;h8-e5-c7;b8-d6;c1-d2;d8-e7;d2-c3;d6-c5;f4-e5;c5-d4;e3-c5;a5-b4;c3-a5;e7-d6;e5-c7"));
        puzzles.add(new PuzzleSession(5039, 5, 0, "_b___b__b_____b__b_____w_________w______w_w___b___________w___w_",
            "g1-f2;g3-e1;b4-a5;e1-b4;a5-c7;b8-d6;a3-c5-e7;f8-d6;h6-f8-c5;a7-b6;c5-a7"));
        puzzles.add(new PuzzleSession(5040, 5, 0, "_b___b__b___b____b_____w______b__w_w_w_bw___w________w__________",
            "b4-c5;b6-a5;f4-e5;a5-b4;h6-f4;b4-d6;e5-c7;b8-d6;d4-e5;d6-c5;e5-d6;a7-b6;d6-b4;b6-a5;b4-c5;e7-d6;c5-e7;f8-d6"));
        puzzles.add(new PuzzleSession(5041, 5, 0, "___b___bb_b_b_b____b_b__w_b______w___w_bw________w___w_ww___w___",
            "f4-g5;g7-h6;b2-c3;h6-f4;a5-b6;c7-a5;f2-g3;h4-f2;e1-g3-e5-c7;d8-b6;b4-d6-f8"));
        puzzles.add(new PuzzleSession(5042, 5, 0, "________b___b_b____b_b_bw_w_b____w_w____w_w___w_________________",
            "a5-b6;h6-g5;b6-c7;d6-b8;c5-b6;a7-c5-e3;g3-f4;e5-g3;c3-d4;e3-c5;b4-d6-f8-h6-f4-h2"));
        puzzles.add(new PuzzleSession(5043, 5, 0, "___b________b_b____b___bb_w___b__w_w___bw_w_w__________w______w_",
            "h2-g3;h4-f2;e3-f4;g5-e3;d4-e5;d6-f4;c5-b6;a5-c7;c3-d4;e3-c5;g1-e3-g5;h6-f4;b4-d6-f8-h6-*"));
        puzzles.add(new PuzzleSession(5044, 5, 0, "_b_b_b____b___b__w_b___wb___w________w__w_____b__w_w___w________",
            "e5-f6;g7-e5;h6-g7;f8-h6;f4-g5;h6-f4;d2-e3;f4-d2;h2-f4;e5-g3;b2-c3;d2-b4;a3-c5-e7;d8-f6;b6-d8-h4-e1"));
        puzzles.add(new PuzzleSession(5045, 5, 0, "__________b___b__b_b___bb___w________w_bw______________w__w_w_w_",
            "a3-b4;a5-c3;c1-b2;c3-a1;e1-f2;a1-f6;f4-g5;h6-f4;f2-g3;h4-f2;g1-e3-g5-e7-c5-a7"));
        puzzles.add(new PuzzleSession(5046, 5, 0, "_____b____b___b__b_b___bb_b_w__________bw_w_w____w___w_w__w___w_",
            "c3-b4;a5-c3-a1;e3-f4;a1-f6;f4-g5;h6-f4;a3-b4;c5-a3;f2-g3;h4-f2;g1-e3-g5-e7-c5-a7"));
        puzzles.add(new PuzzleSession(5047, 5, 0, "_____b_b_____________b_w_________b___w_bb___w________w_ww_____w_",
            "a1-b2;a3-c1;f4-g5;c1-f4;g5-e7;f8-d6;h6-g7;h8-f6;f2-g3;h4-f2;g1-e3-g5-e7-c5-a3"));
        puzzles.add(new PuzzleSession(5048, 5, 0, "_b_b___b_________b_b_b_bb_b________w_w_bw___w______w_w_ww___w_w_",
            "d4-e5;f6-d4;a3-b4;a5-c3;d2-b4;c5-a3;e3-c5-e7;d8-f6;f4-g5;h6-f4;f2-g3;h4-f2;g1-e3-g5-e7"));
        puzzles.add(new PuzzleSession(5049, 5, 0, "_b_b____b_b___b__b_b_b_b__b________w_w_bw_w_w____w___w_ww_w___w_",
            "a3-b4;c5-a3;d4-e5;f6-d4;e3-c5-e7;d8-f6;f4-g5;h6-f4;f2-g3;h4-f2;g1-e3-g5-e7"));
        puzzles.add(new PuzzleSession(5050, 5, 0, "_b_____b_________b_b_b_b__b_b________w_bw_w___w______w_w__w_w_w_",
            "f4-g5;h6-f4;a3-b4;c5-a3;c1-b2;a3-c1;e1-d2;c1-e3;f2-d4;h4-f2;g1-e3-g5-e7-c5-a7"));
        puzzles.add(new PuzzleSession(5051, 5, 0, "_b_b______b___b__b_b___bw_b_b________w_bw_w_w_w______w_w__w___w_",
            "a3-b4;c5-a3;e3-d4;g7-f6;f4-g5;h6-f4;c1-b2;a3-c1;c3-b4;e5-c3;b4-d2;c1-e3;f2-d4;h4-f2;g1-e3-g5-e7-c5-a7"));
        puzzles.add(new PuzzleSession(5052, 5, 0, "_b___b_b__b________b___bw___w_b__b___w____w_w_w________w__w___w_",
            "g1-f2;b4-d2;e5-f6;g5-e7;a5-b6;c7-a5;f4-g5;h6-f4;g3-e5-c7;b8-d6;f2-g3;d2-f4;g3-e5-c7;e7-d6;c7-e5;f8-e7;h2-g3"));
        puzzles.add(new PuzzleSession(5053, 5, 0, "_b_b_b_b__b______b___b_b__b___b____w____w_w_w_w__w___w_w__w_w___",
            "a3-b4;c5-a3;d4-c5;b6-d4;c3-e5-g7;h8-f6;c1-d2;a3-c1;d2-c3;c1-f4;g3-e5-g7"));
        puzzles.add(new PuzzleSession(5054, 5, 0, "_b___b_b__b_b______b___bw___b____w______w_w______w___w_bw_w___w_",
            "f2-g3;h2-f4;b4-c5;d6-b4-d2;c1-e3-g5;h6-f4;a5-b6;c7-a5;a3-b4;a5-c3;b2-d4-f6-d8"));
        puzzles.add(new PuzzleSession(5055, 5, 0, "___b_b____b_b_b____b____b_b_b_w_________w_w_w_w__w_w_w__w_______",
            "g5-f6;e7-g5;c3-b4;a5-c3-e1;g3-h4;e1-g3;h4-f6-d4-b6;c7-a5;e3-f4;g3-e5;a3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(5056, 5, 0, "_b___b______b____b_b___bb_b_b____w___w_ww_w_w____w______w___w___",
            "h4-g5;e5-g3;e3-f4;g3-e5;e1-f2;h6-f4;f2-e3;f4-d2;c3-e1;a5-c3;b2-d4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(5057, 5, 0, "_b___b____b___b____b___bw___b______b___ww________w_w_w__w_w_____",
            "h4-g5;h6-f4;d2-e3;f4-d2;c1-e3-c5-e7;f8-d6;a5-b6;c7-a5;a3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(5058, 5, 0, "_____b_bb___b_b__b_____bb_w_b__________w__w______w_w___ww___w_w_",
            "h2-g3;b6-d4;h4-g5;h6-f4-h2;d2-e3;d4-f2;e1-g3;h2-f4;c3-b4;a5-c3;b2-d4-f6-d8"));
        puzzles.add(new PuzzleSession(5059, 5, 0, "_b________b_b____b___b_bb___b____w_b_b____w______w_w_w_ww___w___",
            "h2-g3;f4-h2;f2-e3;d4-f2;e1-g3;h2-f4;d2-e3;f4-d2;c3-e1;a5-c3;b2-d4-f6-d8-*"));
        puzzles.add(new PuzzleSession(5060, 5, 0, "_b________b_b____b___b_bb___b_w__w_____bw_w______w___w_bw___w_w_",
            "e1-d2;h6-f4;f2-g3;h4-f2;g1-e3-g5;f6-h4;b4-c5;b6-d4;d2-e3;d4-f2;c3-b4;a5-c3;b2-d4-f6-d8-b6-g1"));
        puzzles.add(new PuzzleSession(5061, 5, 0, "_b_b_b____b___b__b_w_b_b____b________b_w__w___w__w_____ww_w_w_w_",
            "c3-d4;e5-c3;g3-e5;f6-d4;e1-f2;c7-e5;f2-e3;d4-f2;b2-d4-f6-h8;f2-e1;g1-f2;e1-g3;h2-f4"));
        puzzles.add(new PuzzleSession(5062, 5, 0, "_____b_b__b_b______b_b__b_b_b______b_w__w_w_w_w__w___w__w___w_w_",
            "c3-b4;a5-c3;f4-g5;f6-h4;g3-f4;e5-g3;e3-f4;g3-e5;f2-e3;d4-f2;e1-g3;h4-f2;b2-d4-b6-d8-h4-e1"));
        puzzles.add(new PuzzleSession(5063, 5, 0, "_b______b_b___b____b_b_bb_b______w___b_ww_w______w___w_ww___w_w_",
            "h4-g5;f6-h4;f2-g3;h4-f2;e1-g3-e5;d6-f4;b4-d6;c7-e5;c3-b4;a5-c3;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(5064, 5, 0, "_b______b_b_b_b__b______b_b___w____w____w___w______w____w_w_w___",
            "e3-f4;c5-e3;c1-b2;e3-c1;g5-h6;c1-g5;h6-f8-d6;c7-e5;a3-b4;a5-c3;b2-d4-f6-h4"));
        puzzles.add(new PuzzleSession(5065, 5, 0, "_______bb_b________b___wb_b________b___bw________w_w_w_ww___w___",
            "d2-c3;d6-e5;f2-e3;d4-f2;e1-g3;h4-f2;h6-g7;h8-f6;c3-b4;a5-c3;b2-d4-b6-d8-h4-e1"));
        puzzles.add(new PuzzleSession(5066, 5, 0, "_b_b____b_b___b______b_bb_w__________w_bw_w______w___w_ww_____w_",
            "f4-g5;h6-f4;f2-g3;h4-f2;g1-e3-g5-e7;d8-f6;c5-b6;a7-c5;c3-b4;a5-c3;b2-d4-b6-d8-*"));
        puzzles.add(new PuzzleSession(5067, 5, 0, "_b_____bb_b_b_b__b_____bb_w_w_b____w____w___w________w__w_w_w_w_",
            "e5-f6;g7-e5-c3;e3-d4;c3-e5;c1-b2;b6-d4;a3-b4;a5-c3;f2-e3;d4-f2;b2-d4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(5068, 5, 0, "___b_b______b_b____b_b__b___b_w________bw_w___w______w_ww_w___w_",
            "c3-b4;a5-c3;f2-e3;h4-f2-d4;c1-b2;f6-h4;h2-g3;h4-f2;g1-e3-c5;d6-b4;b2-d4-f6-h8"));
        puzzles.add(new PuzzleSession(5069, 5, 0, "_____b_b__b_b______b_b__b_b___w________bw_w_w________w_ww_w___w_",
            "c3-b4;a5-c3;f2-g3;h4-f2-d4;c1-b2;f6-h4;h2-g3;h4-f2;g1-e3;d4-f2;b2-d4-b6-d8-h4-e1"));
        puzzles.add(new PuzzleSession(5070, 5, 0, "________b_b_b_b_________w_____b__w_w______w_b____w___w__w_______",
            "b4-c5;e3-g1;a5-b6;c7-a5;d4-e5;g1-b6;e5-f6;g7-e5;c3-b4;a5-c3;b2-d4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(5071, 5, 0, "_b_b____b___b___________b_b_b_b_________w_w_w_w__w_w_w__w_______",
            "c3-d4;e5-c3-e1;g3-h4;e1-g3;h4-f6;e7-g5;e3-d4;c5-e3;a3-b4;a5-c3;b2-d4-f2-h4-f6"));
        puzzles.add(new PuzzleSession(5072, 5, 0, "_b______b_b_b______b___bb_w_b____w________w___w__w______w_w_w___",
            "g3-f4;e5-g3;c3-d4;a5-c3-e5;c1-d2;d6-b4;e1-f2;g3-e1-c3;b2-d4-f6-d8-a5;b4-a3;a5-d8"));
        puzzles.add(new PuzzleSession(5073, 5, 0, "__________b_b____b_____b__b_b____b_b___w____w_w__w___w__w_w_w___",
            "g3-f4;e5-g3;h4-g5;h6-f4-d2;e1-c3-e5;g3-e1;e5-d6;c7-e5;c1-d2;e1-c3;b2-d4-f6-d8-a5"));
        puzzles.add(new PuzzleSession(5074, 5, 0, "_b______w_b_b_b____b___b____b_b__w___w_b__w_w____w______w_w_w_w_",
            "b4-c5;e5-g3;c3-d4;d6-b4;e1-f2;g3-e1;e3-f4;g5-e3-c5;c1-d2;e1-c3;b2-d4-b6-d8-f6-h8"));
        puzzles.add(new PuzzleSession(5075, 5, 0, "_____b__b_b_b_b__b_b_b_wb___b____w___w_w__w___w__w_____bw_w_w_w_",
            "b4-c5;b6-d4;c3-b4;a5-c3;e1-d2;c3-e1;f4-g5;h2-f4;g5-e3-c5;d6-b4;h4-g5;f6-h4;c1-d2;e1-c3;b2-d4-f6-d8-a5"));
        // Back to the four-argument form for an entry with one variation.
        tmpPuzzle = new PuzzleSession(5076, 5, "_b___b__b__________b___ww__________b___ww_b__________w______w___",
            "a3-b4;c3-b2;h6-g7;f8-h6;h4-g5;h6-f4;f2-e3;f4-d2;e1-c3-e5-c7;b8-d6;b4-c5;d6-b4;a5-c3-a1");
        // Only the eighth segment, "d4-f2" against "f4-d2", and the second square of the ninth,
        // "e1-g3" against "e1-c3", differ; the other eleven segments match.
        tmpPuzzle.addVariation("a3-b4;c3-b2;h6-g7;f8-h6;h4-g5;h6-f4;f2-e3;d4-f2;e1-g3-e5-c7;b8-d6;b4-c5;d6-b4;a5-c3-a1");
        puzzles.add(tmpPuzzle);
        puzzles.add(new PuzzleSession(5077, 5, 0, "_b_____b__b___b________b__b_w_w__b___w_w____w____w________w_____",
            "b2-c3;b4-d2;e3-d4;c5-e3;e5-d6;c7-e5-g3;h4-f2-d4;h6-f4;c1-e3-g5;b8-*;d4-c5"));
        // Held locally for one variation, in the five-argument form.
        tmpPuzzle = new PuzzleSession(5078, 5, 0, "_b______b________b___b____b_____________w_w__________w_b__w_w_w_",
            "c3-b4;c5-d4;b4-c5;d4-c3;f2-g3;b6-d4;g1-f2;h2-f4;a3-b4;c3-a5;f2-e3;f4-d2;e1-c3-e5-g7");
        // Only the twelfth segment, "d4-f2" against "f4-d2", and the second square of the last,
        // "e1-g3" against "e1-c3", differ.
        tmpPuzzle.addVariation("c3-b4;c5-d4;b4-c5;d4-c3;f2-g3;b6-d4;g1-f2;h2-f4;a3-b4;c3-a5;f2-e3;d4-f2;e1-g3-e5-g7");
        puzzles.add(tmpPuzzle);
        // "c1-*" and "*-d2-b4" put '*' on each side of a square, and the chain "e3-g5-e7-c5-a3"
        // comes before them.
        puzzles.add(new PuzzleSession(5079, 5, 0, "___b_______________b_b_bb________b___w_bb_w_w____w___w_w__w___w_",
            "c1-d2;a3-c1;f4-g5;h6-f4;e3-g5-e7-c5-a3;c1-*;f2-e3;*-d2-b4;a3-c5;d8-e7;h2-g3;h4-f2;g1-e3"));
        puzzles.add(new PuzzleSession(5080, 5, 0, "___b_____________b_b______b_b_b__w_____bw_w___w______w______w_w_",
            "g3-f4;e5-g3;g1-h2;g5-f4;b4-a5;d6-e5;a5-c7;d8-b6;f2-e3;f4-d2-b4;h2-f4-d6;c5-e7;a3-c5-a7"));
        puzzles.add(new PuzzleSession(5081, 5, 0, "_b_b__________b__w_b_b_____________b_b_ww________w_w___w______w_",
            "d2-e3;f4-d2;h4-g5;f6-h4;h2-g3;h4-f2;g1-e3-c5-e7;d8-f6;b6-c7;b8-d6;b2-c3;d2-b4;a3-c5-e7-g5"));
        puzzles.add(new PuzzleSession(5082, 5, 0, "_______b______b____b_b__w_b_b____w______w_w_w_______________w___",
            "e3-f4;e5-g3;e1-f2;g3-e1;a5-b6;c5-a7;b4-a5;e1-b4;a3-c5-e7-g5;g7-h6;g5-f6;h6-g5;f6-h4;h8-g7;h4-g5"));
        puzzles.add(new PuzzleSession(5083, 5, 0, "_b________b___b____b_b__w___b______b____w_w___w__w________w_w___",
            "a5-b6;c7-a5;g3-f4;e5-g3;c3-e5-c7;b8-d6;e1-f2;g3-e1;b2-c3;e1-b4;a3-c5-e7-g5"));
        puzzles.add(new PuzzleSession(5084, 5, 0, "_______b_________b_b_b__b___b____w___b_bw_w______w_w_w_ww_______",
            "b4-c5;b6-d4;f2-e3;d4-f2;c3-d4;e5-c3-e1;b2-c3;e1-b4;a3-c5-e7-g5-e3-g1;a5-b4;a1-b2;h8-g7;h2-g3;h4-f2;g1-e3"));
        puzzles.add(new PuzzleSession(5085, 5, 0, "_b_____b______b__b_b___bb_b_b_b______w__w_w_w_w__w_w___w__w___w_",
            "g3-h4;e5-g3;h4-f6;g7-e5;h2-f4;e5-g3;g1-f2;g3-e1;e3-d4;c5-e3;d2-f4;e1-b4;a3-c5-e7"));
        puzzles.add(new PuzzleSession(5086, 5, 0, "_b___b_bb__________w___bw___b______b_w_bw____________w_w__w___w_",
            "d6-c7;e5-g3-e1;c1-b2;b8-d6;h2-g3;h4-f2;g1-e3-c5-e7;f8-d6;b2-c3;e1-b4;a3-c5-e7"));
        puzzles.add(new PuzzleSession(5087, 5, 0, "_b_b______b_______________w_b____w___b__w_w___b________w______w_",
            "c5-d6;c7-b6;d6-e7;d8-f6;g1-f2;g3-e1;b4-a5;e1-b4;a5-c7;b8-d6;a3-c5-e7-g5-e3"));
        puzzles.add(new PuzzleSession(5088, 5, 0, "___________________b_b__b________b_____b__w_w_b__w___w__w___w_w_",
            "e1-d2;g3-e1;g1-f2;e1-g3;e3-f4;g3-e5;b2-a3;e5-b2;a3-c5-e7-g5;h4-f6;a1-c3"));
        puzzles.add(new PuzzleSession(5089, 5, 0, "_________________b_b_b__b___b____b_w_b____w______w_w______w_w___",
            "d4-c5;b6-d4;b2-a3;d4-b2;a3-c5-e7-g5-e3;b2-a1;e3-d4;e5-c3;d2-b4;a5-c3;c1-b2;c3-d2;e1-c3"));
        puzzles.add(new PuzzleSession(5090, 5, 0, "_____b________b__b_b___b____b____w___w_ww________w__________w___",
            "h4-g5;e5-g3;b2-c3;h6-f4;e1-f2;g3-e1;b4-a5;e1-b4;a3-c5-e7;f8-d6;a5-c7-e5-g3"));
        puzzles.add(new PuzzleSession(5091, 5, 0, "_b___b_b______b__b_b___b____b____w___b_ww_w______w___w_w__w___w_",
            "h4-g5;f4-g3;h2-f4;e5-g3-e1;g1-h2;h6-f4;b4-a5;e1-b4;a3-c5-e7;f8-d6;a5-c7-e5-g3"));
        puzzles.add(new PuzzleSession(5092, 5, 0, "_____b__b________b_b_b______b____w___b_ww_____b____w_w_w____w___",
            "d2-e3;f4-d2;h2-f4;e5-g3;e1-c3;g3-e1;b4-a5;e1-b4;a5-c7-e5-g7;f8-h6;a3-c5"));
        puzzles.add(new PuzzleSession(5093, 5, 0, "_b_b_b_____________b_b_bw_____b____w_w_bb_w_w________w_w__w___w_",
            "f2-g3;h4-f2;c3-b4;a3-c5;d4-b6;f2-d4;h2-g3;g5-e3;b6-c7;d8-b6;a5-c7-e5-g7"));
        puzzles.add(new PuzzleSession(5094, 5, 0, "_b_b________b____w___b__w_____b____b___b______w______w__w___w_w_",
            "g3-f4;g5-e3;e1-d2;e3-c1;a1-b2;c1-a3;f2-g3;h4-f2;g1-e3-c5;a3-d6;b6-c7;d8-b6;a5-c7-e5-g7"));
        puzzles.add(new PuzzleSession(5095, 5, 0, "_b_b________b____w___b___________w______w_w_b_b__w________w___w_",
            "c1-d2;e3-c1;g1-f2;g3-e1;b4-a5;e1-b4;a3-c5;c1-a3-d6;b6-c7;d8-b6;a5-c7-e5-g7"));
        puzzles.add(new PuzzleSession(5096, 5, 0, "_____b_b_________b_b_b_b______b__b_w_w_w____w_w____w______w___w_",
            "d4-e5;f6-d4-f2;h4-f6;f2-h4;f6-g7;h8-f6;f4-g5;h6-f4;d2-c3;b4-d2;c1-e3-g5-e7-c5-a7"));
        puzzles.add(new PuzzleSession(5097, 5, 0, "_____________________b___________b___w________b__w_w___b__w_w___",
            "f4-e5;f6-d4;d2-e3;d4-f2;b2-c3;b4-d2;c1-e3-g1;g3-f2;e1-g3;h2-f4;g1-f2"));
        puzzles.add(new PuzzleSession(5098, 5, 0, "_b_____b__b___b__b_____bw___w_w______w______b_w____w______w_____",
            "e5-d6;c7-e5;a5-c7;b8-d6;g3-h4;e5-g3;h4-f2-d4;h6-f4;d4-c5;d6-b4;d2-c3;b4-d2;c1-e3-g5"));
        puzzles.add(new PuzzleSession(5099, 5, 0, "_____b____b_b____b___b_w__b___w__b___w_w____w____w________w_____",
            "b2-c3;b4-d2;e3-d4;c5-e3;f4-e5;f6-d4;g5-f6;e7-g5;h6-f4;e3-g5;c1-e3-c5-a7;g5-f4;a7-b8"));
        puzzles.add(new PuzzleSession(5100, 5, 0, "_______b______b__b_b_b___________b_w_w_wb________w_w______w_____",
            "d4-c5;b6-d4;d2-c3;b4-d2;c1-e3-c5-e7-g5;a3-c1;g5-h6;c1-g5;h6-f4;g7-f6;f4-g5;f6-e5;g5-f6;e5-g7;h4-g5"));
        puzzles.add(new PuzzleSession(5101, 5, 0, "_____b____b___b__b_b_b_w____w____b_w_w______w_____________w_w___",
            "f4-g5;f6-h4;e1-d2;d6-f4;e3-g5;h4-f6;d4-e5;f6-d4;d2-c3;d4-b2;c1-a3-c5-a7;g7-f6;a7-b8;c7-b6;b8-a7;b6-c5"));
        puzzles.add(new PuzzleSession(5102, 5, 0, "_____b_b____b____b___b_b______w__b_w_w_wb___w_w____w______w_____",
            "c1-b2;a3-c1;d4-e5;f6-d4-f2;g3-e1;c1-e3;f4-d2;h6-f4;d2-e3;f4-d2;e1-c3-a5-c7"));
        puzzles.add(new PuzzleSession(5103, 5, 0, "_b_b_b______b____b___b_bb___b____w_w___ww_w___b____w_w____w_w_w_",
            "b4-c5;b8-a7;g1-h2;e5-f4;c3-b4;a5-c3-e5;c1-b2;b6-d4;d2-e3;f4-d2;h2-f4-d6;e7-c5;e1-c3-e5-g7"));
        puzzles.add(new PuzzleSession(5104, 5, 0, "___b____b________b_b_b_bb_b________w_w_bw___w______w_w_w__w_w___",
            "d4-e5;f6-d4;a3-b4;a5-c3;d2-b4;c5-a3;e3-c5-e7;d8-f6;f4-g5;h6-f4;f2-g3;h4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(5105, 5, 0, "_b_b___bb___b______b_b_bw_b__________w_bw___w_w____w_w____w_w_w_",
            "a5-b6;c5-b4;a3-c5;d6-b4;g1-h2;a7-c5;f4-g5;h6-f4;g3-e5-g7;h8-f6;d2-c3;b4-d2-f4;f2-g3;h4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(5106, 5, 0, "_b_b_b__b_b___b____b___b__b___b__w___w_bw_w_w______w_w_w__w_w_w_",
            "f4-e5;d6-f4;b4-d6;c7-e5;e3-d4;g7-f6;c3-b4;e5-c3-a5;f2-g3;h4-f2;e1-g3-e5-g7"));
        puzzles.add(new PuzzleSession(5107, 5, 0, "___________________b__________b__b_____b___________w_w_bw___w_w_",
            "a1-b2;b4-a3;d2-e3;a3-c1-f4;f2-g3;h4-f2;e1-g3-e5-c7;g5-f4;c7-b8;f4-e3;g1-f2;e3-g1;b8-a7"));
        puzzles.add(new PuzzleSession(5108, 5, 0, "_______bb_____b__b_b_b_b__b___b____w_w_w____w_w____w_w____w_w___",
            "d4-e5;f6-d4;h4-f6;g7-e5;g3-h4;e5-g3;h4-g5;h6-f4;f2-h4;d4-f2;e1-g3-e5-c7-a5"));
        // 19 segments; the eleventh, "e1-c3-e5-g3-e1", starts and ends on e1.
        puzzles.add(new PuzzleSession(5109, 5, 0, "________b________b_____b__b______b_b_b_ww_b______w_w_w__w___w___",
            "d2-e3;f4-d2;h4-g5;h6-f4;f2-e3;d4-f2;b2-d4;c5-e3;a3-c5;b6-d4;e1-c3-e5-g3-e1;a7-b6;a1-b2;b6-c5;b2-c3;e3-d2;c3-b4;c5-a3;e1-c3"));
        puzzles.add(new PuzzleSession(5110, 5, 0, "_____b___________b_b___w__b_b_w____b_w________w___________w_w___",
            "h6-g7;f8-h6;g3-h4;e5-g3;h4-f2;h6-f4;f2-e3;f4-d2;e1-c3-e5-c7-a5"));
        puzzles.add(new PuzzleSession(5111, 5, 0, "_b_b____b___b____b_b_b_b__b________w_w_ww___w______w____w_w_w___",
            "a3-b4;c5-a3;f4-e5;d6-f4;e3-g5;h6-f4;d4-c5;b6-d4;d2-e3;f4-d2;e1-c3-e5-g7"));
        puzzles.add(new PuzzleSession(5112, 5, 0, "___b____b_b______b___b____w___b____w_b______w______w_w____w_w___",
            "f2-g3;f4-h2;e3-f4;g5-e3;d4-f2;b6-d4;f2-g3;h2-f4;d2-e3;f4-d2;e1-c3-e5-g7"));
        puzzles.add(new PuzzleSession(5113, 5, 0, "___b__________b__b_b___b__b_b________w_bw_w_w_w____w_w_w______w_",
            "a3-b4;c5-a3;e3-d4;g7-f6;f2-e3;h4-f2;h2-g3;f2-h4;f4-g5;h6-f4;e3-g5-e7-c5-a7"));
        puzzles.add(new PuzzleSession(5114, 5, 0, "_____b__b_____b____b_b__w_b_____________w___w_b__w________w_w_w_",
            "g1-f2;g3-h2;a3-b4;c5-a3;c1-d2;a3-c1;f2-g3;h2-f4;e3-g5-e7-c5;c1-e3-b6;a5-c7"));
        puzzles.add(new PuzzleSession(5115, 5, 0, "_b_b_b________b__b_w___bb___w________b____w___w__w_w_w______w___",
            "f2-e3;f4-h2;c3-b4;a5-c3-a1;e1-f2;a1-f6;d6-c7;b8-d6;f2-g3;h2-f4;e3-g5-e7-c5-a7"));
        puzzles.add(new PuzzleSession(5116, 5, 0, "_____b________b____b___wb_b_b___________w_w___w____w________w___",
            "g3-f4;e5-g3;e1-f2;g3-e1;d2-e3;e1-b4;e3-d4;c5-e3;a3-c5-e7;f8-d6;h6-f8-c5-*"));
        puzzles.add(new PuzzleSession(5117, 5, 0, "_b_b___b__b_b_b__w_b_b__w_____b__w_____ww___w__________w____w_w_",
            "b4-c5;d6-b4;a5-c3;c7-a5;c3-b4;a5-c3;e1-d2;c3-e1;g1-f2;e1-g3;h2-f4-h6-f8-*"));
        // The last entry added, so it is the last element of the returned list.
        puzzles.add(new PuzzleSession(5118, 5, 0, "___b_b_bb___b______b_b_w__w______w___w_bw____________w_w____w___",
            "c5-b6;a7-c5;h6-g7;f8-h6;f4-g5;h6-f4;f2-g3;h4-f2;e1-g3-e5-c7;d8-b6;b4-d6-f8"));

        // Returns the list built above with its entries in insertion order. No reference to it is
        // kept here, so the caller alone holds it.
        return (puzzles);
    }
}
