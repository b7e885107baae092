// Stand-in for AndroidX Core's ContextCompat (shrunk name).
package e0;

import android.content.Context;

public class a_2 {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
