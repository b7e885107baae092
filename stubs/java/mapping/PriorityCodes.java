// Stand-in for Google DataTransport's PriorityMapping; no mapping table is kept here.
package mapping;

import transport.TransportPriority;

public final class PriorityCodes {
    /**
     * Always null here; DataTransport maps codes to priorities.
     */
    public static TransportPriority fromValue(int value) {
        return null;
    }
}
