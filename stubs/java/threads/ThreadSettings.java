// Stand-in for a thread priority and StrictMode policy pair.
package threads;

import android.os.StrictMode;

public class ThreadSettings {
    public int priority;
    public StrictMode.ThreadPolicy threadPolicy;
}
