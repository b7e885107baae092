// Stand-in for Firebase's FirebaseApp (shrunk name): d() = getInstance, b() = checkNotDeleted,
// a = application context, c = options.
package oa;

import android.content.Context;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();
    public Context a;
    public final g_2 c = new g_2();

    public static d_2 d() {
        return INSTANCE;
    }

    /**
     * Never throws here, unlike Firebase's deleted-app check.
     */
    public void b() {
    }
}
