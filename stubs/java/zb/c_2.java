// Stand-in for Firebase Storage's ExponentialBackoffSender (shrunk name); e = its shared state.
package zb;

import android.content.Context;

public class c_2 {
    public static final Object e = new Object();

    public c_2(Context context, va.b_2 auth, ta.b_2 appCheck) {
    }
}
