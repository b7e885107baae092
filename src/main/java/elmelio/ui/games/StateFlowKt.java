/*
 * Holds two Signal markers, created once when the class loads.
 */
package elmelio.ui.games;

import signals.Signal;

public final class StateFlowKt {
    /**
     * Named marker objects; each is one shared static instance.
     */
    public static final Signal NONE = new Signal("NONE", 2);
    public static final Signal PENDING = new Signal("PENDING", 2);
}
