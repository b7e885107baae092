// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: the request info (a Bundle of metrics).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class zzcvk {
    public Info zza() {
        return new Info();
    }

    public static final class Info {
        public final Bundle zzs = new Bundle();
    }
}
