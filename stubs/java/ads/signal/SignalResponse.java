// Stand-in for a Google Mobile Ads (AdMob) SDK internal (renamed in this tree): a signal response read from JSON.
package ads.signal;

import android.os.Bundle;
import android.util.JsonReader;

import java.io.IOException;

public class SignalResponse {
    public String extraJson;
    public Bundle metrics;
    public String requestJson;

    public SignalResponse(JsonReader reader, Object metadata) throws IOException {
    }
}
