// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a reset time (-1 when none).
package com.google.android.gms.internal.ads;

public class zzfra {
    public long zza() {
        return -1L;
    }
}
