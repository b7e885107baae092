// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): what click signals are made with.
package ads.signal;

import android.content.Context;

import com.google.android.gms.internal.ads.zzfcn;

public class SignalGenerator {
    public zzfcn alternateSignals;
    public zzfcn clickSignals = new zzfcn();
    public Context context;
}
