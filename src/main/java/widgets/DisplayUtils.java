/*
 * Converts dp to pixels by the display density: 12dp at density 2 is 24px.
 */
package widgets;

import android.content.Context;

public final class DisplayUtils {

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
