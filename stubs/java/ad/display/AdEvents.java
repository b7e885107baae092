// Stand-in for a myTarget SDK internal (renamed in this tree): ad event handlers.
package ad.display;

import android.content.Context;

public final class AdEvents {
    public interface Handler {
        void handle(ContextCallback callback, Context context);
    }
}
