/*
 * Two move kinds; MoveStartListener tests for BeatMove to detect captures.
 */
package ng;

/**
 * A plain step or a capture. The order is relied on: SimpleMove = 0, BeatMove = 1.
 */
public enum MoveType {
    SimpleMove,
    BeatMove
}
