// Stand-in for myTarget's stat reporter (sends the due stat events).
package ad.display;

import android.content.Context;

import java.util.ArrayList;

public class EventReporter {
    public static final EventReporter instance = new EventReporter();

    public void report(ArrayList events, Object extra, EventDispatcher dispatcher, int kind, Context context) {
    }
}
