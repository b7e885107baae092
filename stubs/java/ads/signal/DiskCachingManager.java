// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): the disk cache of signals.
package ads.signal;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.concurrent.ScheduledExecutorService;

import com.google.android.gms.internal.ads.zzdre;

public class DiskCachingManager {
    public DiskSignalStore store;
    public PackageInfo packageInfo;
    public Context context;
    public long createdAtMs;
    public ScheduledExecutorService scheduler;

    public static void markEvent(Bundle bundle, zzdre event) {
        bundle.putLong(event.zza(), System.currentTimeMillis());
    }

    public static void recordReason(Bundle bundle, int reason) {
        bundle.putInt("sod_r", reason);
    }

    public static String unwrapResponse(String value) {
        return value;
    }

    public boolean isRefreshPending() {
        return false;
    }
}
