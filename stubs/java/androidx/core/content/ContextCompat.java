// Stand-in for AndroidX Core's ContextCompat.
package androidx.core.content;

import android.content.Context;

/**
 * Passes the permission check straight to the context.
 */
public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
