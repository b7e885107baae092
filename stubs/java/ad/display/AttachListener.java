// Stand-in for a myTarget SDK internal (renamed in this tree): told when something attaches to a context (both names are called in this tree).
package ad.display;

import android.content.Context;

public interface AttachListener {
    default void attach(Context context) {
    }

    default void onAttach(Context context) {
    }
}
