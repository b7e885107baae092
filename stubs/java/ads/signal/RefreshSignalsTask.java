// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): refreshes a cached signal; does nothing here.
package ads.signal;

import com.google.android.gms.internal.ads.zzbyy;

public final class RefreshSignalsTask implements Runnable {
    public final DiskCachingManager manager;
    public final String key;
    public final SignalGenerator generator;
    public final zzbyy entry;

    public RefreshSignalsTask(DiskCachingManager manager, String key, SignalGenerator generator, zzbyy entry) {
        this.manager = manager;
        this.key = key;
        this.generator = generator;
        this.entry = entry;
    }

    @Override
    public void run() {
    }
}
