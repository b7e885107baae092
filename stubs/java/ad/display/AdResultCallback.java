// Stand-in for a myTarget SDK internal (renamed in this tree): answers a load with its result; tells no one here.
package ad.display;

import android.content.Context;

public final class AdResultCallback {
    public final RequestSender sender;
    public final AdLoadState loadState;
    public final Context context;

    public AdResultCallback(RequestSender sender, AdLoadState loadState, Context context) {
        this.sender = sender;
        this.loadState = loadState;
        this.context = context;
    }

    public void onResult(AdResponseData data, AdErrorCode error) {
    }
}
