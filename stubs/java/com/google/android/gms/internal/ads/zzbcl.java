// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: the flags read by the signal pieces, at their defaults.
package com.google.android.gms.internal.ads;

public final class zzbcl {
    public static final zzbcc zzlR = new zzbcc(Boolean.FALSE);
    public static final zzbcc zzhu = new zzbcc(0L);
    public static final zzbcc zzdp = new zzbcc(-1L);
    public static final zzbcc zzdq = new zzbcc(-1L);
    public static final zzbcc zzhr = new zzbcc(0L);
    public static final zzbcc zzht = new zzbcc(0L);
    public static final zzbcc zzfy = new zzbcc(10);
    public static final zzbcc zzmU = new zzbcc(Boolean.FALSE);

    private zzbcl() {
    }
}
