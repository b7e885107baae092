/*
 * Builds a zzddk that pairs one signal object with a shared executor, chosen by mode. Mode 2
 * selects the SignalConfig, and any other value, such as 0 or 1, selects the SignalCacheEntry.
 * Both providers are resolved on every call even though only one result is used.
 */
package ads.signal;

import com.google.android.gms.internal.ads.zzddk;
import com.google.android.gms.internal.ads.zzffh;
import com.google.android.gms.internal.ads.zzgcs;
import com.google.android.gms.internal.ads.zzher;
import com.google.android.gms.internal.ads.zzhfa;
import com.google.android.gms.internal.ads.zzhfj;

public final class SignalBundleFactory implements zzher {
    public final zzhfj cacheProvider;
    public final zzhfj configProvider;
    public final zzhfj modeProvider;

    public SignalBundleFactory(zzhfa cacheProvider, zzhfa configProvider, zzhfa modeProvider) {
        this.cacheProvider = cacheProvider;
        this.configProvider = configProvider;
        this.modeProvider = modeProvider;
    }

    @Override
    public final Object zzb() {
        Object obj;
        SignalCacheEntry signalCacheEntry = (SignalCacheEntry) this.cacheProvider.zzb();
        SignalConfig signalConfig = (SignalConfig) this.configProvider.zzb();
        zzgcs executor = zzffh.zzc();
        // The mode is unboxed with intValue(), so a null from the mode provider throws a
        // NullPointerException here.
        if (((Integer) this.modeProvider.zzb()).intValue() != 2) {
            obj = signalCacheEntry;
        } else {
            obj = signalConfig;
        }
        return new zzddk(obj, executor);
    }
}
