// Stand-in for a myTarget SDK internal (renamed in this tree): what mediation params are answered with.
package ad.display;

import android.content.Context;

public final class MediationParamsCallback {
    public final AdService.DefaultBuilder builder;
    public final String host;
    public final AdConfig config;
    public final AdLoadState loadState;
    public final Context context;
    public final AdServiceCallback callback;

    public MediationParamsCallback(AdService.DefaultBuilder builder, String host, AdConfig config, AdLoadState loadState,
            Context context, AdServiceCallback callback) {
        this.builder = builder;
        this.host = host;
        this.config = config;
        this.loadState = loadState;
        this.context = context;
        this.callback = callback;
    }
}
