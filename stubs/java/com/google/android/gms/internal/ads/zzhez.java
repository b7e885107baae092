// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a future checker.
package com.google.android.gms.internal.ads;

public final class zzhez {
    private zzhez() {
    }

    public static Object zzb(Object value) {
        return value;
    }
}
