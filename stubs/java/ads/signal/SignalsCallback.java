// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): passes generated signals to the response listener.
package ads.signal;

import com.google.android.gms.internal.ads.zzdeh;

public final class SignalsCallback {
    public final zzdeh listener;

    public SignalsCallback(zzdeh listener) {
        this.listener = listener;
    }
}
