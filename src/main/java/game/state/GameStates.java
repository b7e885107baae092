/*
 * Shared Signal constants for registered, completed and cancelled states, each created with 2 as
 * second argument.
 */
package game.state;

import signals.Signal;

public final class GameStates {
    public static final Signal registered = new Signal("STATE_REG", 2);
    public static final Signal completed = new Signal("STATE_COMPLETED", 2);
    public static final Signal cancelled = new Signal("STATE_CANCELLED", 2);
}
