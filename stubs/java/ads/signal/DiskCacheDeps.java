// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): the signal source of the disk cache.
package ads.signal;

import com.google.android.gms.internal.ads.zzdwz;

public class DiskCacheDeps {
    public Provider signalSourceProvider;

    public interface Provider {
        zzdwz zzb();
    }
}
