// Stand-in for Firebase Storage's ExponentialBackoffSender (shrunk name); e = its shared state.
package zb;

import android.content.Context;

public class c_2 {
    public static final Object e = new Object();

    public c_2(Context context, com.google.firebase.auth.internal.InternalAuthProvider auth, com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider appCheck) {
    }
}
