// Stand-in for a myTarget SDK internal (renamed in this tree): the AdChoices JSON parser; makes no catalog here.
package ad.display;

import android.content.Context;

import org.json.JSONObject;

public final class AdChoicesParser {
    private AdChoicesParser() {
    }

    public static Catalog parse(JSONObject json, Object owner, String url, String source, boolean logErrors,
            AdPosition position, Context context) {
        return null;
    }
}
