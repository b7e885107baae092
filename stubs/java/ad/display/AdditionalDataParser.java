// Stand-in for a myTarget SDK internal (renamed in this tree): the additional-data parser; reads nothing here.
package ad.display;

import android.content.Context;

import org.json.JSONObject;

public final class AdditionalDataParser {
    public AdditionalDataParser(AdRequest2 request, AdConfig config, Context context) {
    }

    public ServiceStatistic parseStatistic(JSONObject json, float delay, AdPosition position) {
        return null;
    }

    public void parseTracking(TrackingGroup group, JSONObject json, String id, float delay, AdPosition position) {
    }
}
