// Stand-in for a myTarget SDK internal (renamed in this tree): the banner JSON parser; makes no ad here.
package ad.display;

import android.content.Context;

import org.json.JSONObject;

public final class BannerParser {
    public BannerParser(AdRequest2 request, AdConfig config, Context context) {
    }

    public AdObject parse(JSONObject json, String mraidScript, ResultHolder resultHolder) {
        return null;
    }
}
