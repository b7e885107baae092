// Stand-in for the Google Mobile Ads SDK's activity launcher under a shrunk name.
package u6;

import android.content.Context;
import android.content.Intent;

public class i1_2 {
    public static void r(Context context, Intent intent, com.google.android.gms.internal.ads.zzdrw listener, Object observer) {
    }

    public static void p(Context context, Intent intent) {
    }
}
