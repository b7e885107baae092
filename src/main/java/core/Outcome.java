/*
 * Ordinals follow the declared order, 0 to 3, with Undefined last.
 */
package core;

/**
 * The result of a game. The order is relied on: WhitesWin, BlacksWin, Draw come first.
 */
public enum Outcome {
    WhitesWin,
    BlacksWin,
    Draw,
    Undefined
}
