// Stand-in for the Google Mobile Ads SDK's AdLauncherIntentResolver under a shrunk name.
package t6;

import android.content.Context;

public class a_2 {
    public static boolean b(Context context, Object info, Object launcher, Object url, com.google.android.gms.internal.ads.zzdrw listener, Object observer) {
        return false;
    }
}
