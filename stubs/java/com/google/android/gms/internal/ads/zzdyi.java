// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a response stream.
package com.google.android.gms.internal.ads;

import java.io.InputStream;

public interface zzdyi {
    Object zza();

    InputStream zzb();
}
