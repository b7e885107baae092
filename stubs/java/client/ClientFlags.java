// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): the flag store; every flag reads its default.
package client;

import com.google.android.gms.internal.ads.zzbcc;

public final class ClientFlags {
    public static final ClientFlags INSTANCE = new ClientFlags();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object zza(zzbcc flag) {
            return flag.defaultValue;
        }
    }
}
