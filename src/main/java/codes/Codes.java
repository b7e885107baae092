/*
 * ordinalOf turns a protocol code into its ordinal, so code 3 (Move) gives 2.
 */
package codes;

/**
 * Message codes of the online and Bluetooth protocol are numbered from 1 (1 Undefined, 2 Chat,
 * 3 Move, ... 19 Complaint); their ordinals count from 0.
 */
public final class Codes {
    public static int ordinalOf(int code) {
        return code - 1;
    }
}
