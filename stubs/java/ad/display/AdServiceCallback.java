// Stand-in for a myTarget SDK internal (renamed in this tree): what an ad service answer is handled with.
package ad.display;

import android.content.Context;

import java.util.ArrayList;

public final class AdServiceCallback {
    public final DefaultRequestSender sender;
    public final AdLoadState loadState;
    public final ArrayList<String> hosts;
    public final AdService.DefaultBuilder builder;
    public final AdPreferences prefs;
    public final Context context;
    public final AdResultCallback callback;

    public AdServiceCallback(DefaultRequestSender sender, AdLoadState loadState, ArrayList<String> hosts,
            AdService.DefaultBuilder builder, AdPreferences prefs, Context context, AdResultCallback callback) {
        this.sender = sender;
        this.loadState = loadState;
        this.hosts = hosts;
        this.builder = builder;
        this.prefs = prefs;
        this.context = context;
        this.callback = callback;
    }
}
