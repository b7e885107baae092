// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a reset-time store.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

public class zzfre {
    public static zzfre zzj(Context context) {
        return new zzfre();
    }

    public zzfra zzh(Long flag, boolean debug) throws IOException {
        return new zzfra();
    }
}
