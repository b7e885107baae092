// Stand-in for myTarget's stat-event holder (viewability events of one ad view): the pending events and their dispatcher.
package ad.display;

import java.util.ArrayList;

public class EventQueue {
    public ArrayList entries = new ArrayList();
    public EventDispatcher dispatcher;
}
