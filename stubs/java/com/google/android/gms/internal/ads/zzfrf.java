// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: a reset-time store.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

public class zzfrf {
    public static zzfrf zzi(Context context) {
        return new zzfrf();
    }

    public zzfra zzh(Long flag, boolean debug) throws IOException {
        return new zzfra();
    }
}
