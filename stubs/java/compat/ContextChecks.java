// Stand-in for AndroidX Core's ContextCompat.checkSelfPermission.
package compat;

import android.content.Context;
import android.os.Process;

public final class ContextChecks {
    public static int checkSelfPermission(Context context, String permission) {
        // Skips ContextCompat's null-permission check.
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
