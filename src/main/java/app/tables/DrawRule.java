/*
 * Each value names the countdown in force, and None means no rule applies.
 */
package app.tables;

/**
 * The draw countdown running on a board: none, or the 3-, 5- or 15-move rule.
 */
public enum DrawRule {
    None,
    L3,
    L5,
    L15
}
