// Stand-in for Google Play services' GoogleApiAvailability under this tree's name: answers 0 (SUCCESS), as on a
// device with Play services.
package playservices;

import android.content.Context;

public final class ServicesAvailability {
    public static final ServicesAvailability instance = new ServicesAvailability();

    /**
     * Always 0; Play services checks device.
     */
    public int check(Context context, int minVersion) {
        return 0;
    }
}
