// Stand-in for a Google Mobile Ads (AdMob) SDK internal under its shrunk name: the request data of a signal fetch.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public class zzbvk {
    public Object zza;
    public Map zzn = new HashMap();
}
