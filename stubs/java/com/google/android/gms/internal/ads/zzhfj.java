// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a provider.
package com.google.android.gms.internal.ads;

public interface zzhfj {
    Object zzb();
}
