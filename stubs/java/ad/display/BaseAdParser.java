// Stand-in for a myTarget SDK internal (renamed in this tree): the base of the response parsers.
package ad.display;

import java.util.ArrayList;

import org.json.JSONObject;

public class BaseAdParser {
    public static boolean checkVersion(JSONObject json, AdLogger logger) {
        return json.has("version");
    }

    public static void collectMessages(ArrayList messages, JSONObject json, AdLogger logger) {
    }
}
