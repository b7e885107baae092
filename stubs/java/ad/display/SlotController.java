// Stand-in for a myTarget SDK internal (renamed in this tree): slot events.
package ad.display;

import android.content.Context;

public final class SlotController {
    public interface Listener {
        void onAttached(AdSlot slot, Context context);
    }
}
