/*
 * Contract for objects bound to a Context on attach and released by destroy.
 */
package ad.display;

import android.content.Context;

public interface Attachable {
    void attach(Context context);
    void destroy();
}
