/*
 * Builds a map describing the active network connection from ConnectivityManager. The "connection"
 * key holds the network type name. The "connection_type" key holds the subtype name for mobile
 * networks and the type name again for other networks. With no connectivity service or no active
 * network, the map comes back empty.
 */
package ad.display;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

public final class NetworkInfoProvider extends androidx.fragment.app.p_2 {
    /**
     * Synchronized, so calls on one instance run one at a time; each call returns a new map.
     */
    public final synchronized Map getNetworkInfo(Context context) {
        HashMap hashMap;
        hashMap = new HashMap();
        NetworkInfo networkInfo = null;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            }
            if (networkInfo != null) {
                hashMap.put("connection", networkInfo.getTypeName());
                // Type 0 is a mobile connection, described by its subtype
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    String subtypeName = networkInfo.getSubtypeName();
                    // A null subtype or type name becomes an empty string, so the key is always
                    // present once a network is found.
                    hashMap.put("connection_type", subtypeName != null ? subtypeName : "");
                } else {
                    String typeName = networkInfo.getTypeName();
                    hashMap.put("connection_type", typeName != null ? typeName : "");
                }
            }
        } catch (Throwable th) {
            // Any failure, such as lacking network-state permission, is logged, and the keys added
            // so far are still returned.
            androidx.fragment.app.p_2.O(null, "NetworkInfoDataProvider: No permissions for access to network state");
        }
        return hashMap;
    }

    public NetworkInfoProvider() {
        super(0);
    }
}
