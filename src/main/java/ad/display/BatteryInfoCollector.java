/*
 * Reads the last battery broadcast and returns the charge percent under "bl" and the status under
 * "bs", both as strings; an empty map is returned when no broadcast is available.
 */
package ad.display;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.fragment.app.p_2;

import java.util.HashMap;
import java.util.Map;

final public class BatteryInfoCollector extends  p_2 {
    public synchronized final Map getBatteryInfo(Context context) {
        Map batteryInfo = new HashMap();
        // A null receiver only fetches the current sticky intent and registers nothing.
        Intent batteryStatus = context.registerReceiver(null,
                new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        if (batteryStatus == null) {
            return batteryInfo;
        }
        int level = batteryStatus.getIntExtra("level", -1);
        int scale = batteryStatus.getIntExtra("scale", -1);
        int status = batteryStatus.getIntExtra("status", 1);
        // The percent is left out when level or scale is missing; e.g. level 45 of scale 50 gives
        // "90".
        if (level >= 0 && scale > 0) {
            batteryInfo.put("bl", String.valueOf((level * 100) / scale));
        }
        batteryInfo.put("bs", String.valueOf(status));
        return batteryInfo;
    }

    public BatteryInfoCollector() {
        super(0);
    }
}
