// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a signal cache entry (ad unit, agent, size, request).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzm;
import com.google.android.gms.ads.internal.client.zzs;

public final class zzbyy {
    public final String zza;
    public final String zzb;
    public final zzs zzc;
    public final zzm zzd;
    public final int mode;
    public final String key;

    public zzbyy(String zza, String zzb, zzs zzc, zzm zzd, int mode, String key) {
        this.zza = zza;
        this.zzb = zzb;
        this.zzc = zzc;
        this.zzd = zzd;
        this.mode = mode;
        this.key = key;
    }
}
