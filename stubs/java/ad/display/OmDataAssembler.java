// Stand-in for a myTarget SDK internal (renamed in this tree): builds open-measurement data from JSON; keeps the given data here.
package ad.display;

import android.content.Context;

import org.json.JSONObject;

public final class OmDataAssembler {
    public OmDataAssembler(AdConfig config, String adUnitId, boolean logErrors, Context context) {
    }

    public OmData assemble(OmData base, JSONObject json) {
        return base;
    }
}
