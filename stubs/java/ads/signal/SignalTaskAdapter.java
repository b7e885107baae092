// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): a signal task on an executor.
package ads.signal;

import com.google.android.gms.internal.ads.zzdwz;
import com.google.android.gms.internal.ads.zzgcs;

public final class SignalTaskAdapter {
    public final zzgcs executor;
    public final zzdwz source;

    public SignalTaskAdapter(zzgcs executor, zzdwz source) {
        this.executor = executor;
        this.source = source;
    }
}
