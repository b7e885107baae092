// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): turns request data into JSON.
package client;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RequestSerializer {
    public static final RequestSerializer INSTANCE = new RequestSerializer();

    public final JsonHelper jsonHelper = new JsonHelper();

    public static final class JsonHelper {
        public JSONObject toJson(Object value) throws JSONException {
            return value instanceof Map ? new JSONObject((Map) value) : new JSONObject();
        }
    }
}
