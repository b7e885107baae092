// Stand-in for a myTarget SDK internal (renamed in this tree): view helpers.
package ad.display;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dpToPx(int dp, Context context) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void setStateBackground(View view, int color, int pressedColor) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(pressedColor));
        drawable.addState(new int[0], new ColorDrawable(color));
        view.setBackground(drawable);
    }

    /** The visible part of the view; this stand-in reports none. */
    public static double visibleHeight(View view) {
        return 0;
    }
}
