// Stand-in for a myTarget SDK internal (renamed in this tree): what a mediation parse works with; reports go nowhere here.
package ad.display;

import android.content.Context;

import org.json.JSONObject;

public final class MediationContext {
    public final AdResponseParser parser;
    public final AdRequest2 request;
    public final AdConfig config;
    public final Context context;
    public final NetworkLoader networkLoader = new NetworkLoader();

    public MediationContext(AdResponseParser parser, AdRequest2 request, AdConfig config, Context context) {
        this.parser = parser;
        this.request = request;
        this.config = config;
        this.context = context;
    }

    public void report(String kind, String message) {
    }

    public static final class NetworkLoader {
        public void load(TrackingGroup group, JSONObject json, String name, float delay, AdPosition position) {
        }
    }
}
