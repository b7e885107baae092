// Stand-in for a myTarget SDK internal (renamed in this tree): display density helpers.
package ad.display;

import android.content.Context;
import android.content.res.Resources;

public final class Dimens {
    private Dimens() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static final class Display {
        public static final float density = Resources.getSystem().getDisplayMetrics().density;
    }
}
