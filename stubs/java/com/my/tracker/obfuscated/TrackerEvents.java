// Stand-in for a myTracker SDK internal (renamed in this tree): hands tracker events to a listener; does nothing here.
package com.my.tracker.obfuscated;

import java.util.List;

public class TrackerEvents {
    public static void dispatchEvents(TrackerEvents events, Listener listener, List list) {
    }

    public interface Listener {
    }
}
