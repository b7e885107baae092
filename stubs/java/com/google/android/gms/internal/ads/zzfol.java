// Stand-in for the Google Mobile Ads SDK's internal latency callback zzfol.
package com.google.android.gms.internal.ads;

public interface zzfol {
    void zza(int i, long startMillis);

    void zzb(int i, long startMillis, String str);
}
