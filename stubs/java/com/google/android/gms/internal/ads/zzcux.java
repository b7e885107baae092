// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: the signals config.
package com.google.android.gms.internal.ads;

public class zzcux {
    public zzcuw zzb() {
        return new zzcuw();
    }
}
