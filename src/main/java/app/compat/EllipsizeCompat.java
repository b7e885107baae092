/*
 * Static wrapper that sets the truncation mode on a StaticLayout.Builder.
 */
package app.compat;

import android.text.StaticLayout;
import android.text.TextUtils;

public final class EllipsizeCompat {

    public static void setEllipsize(StaticLayout.Builder builder, TextUtils.TruncateAt truncateAt) {
        builder.setEllipsize(truncateAt);
    }
}
