// Stand-in for a myTracker internal; does nothing here.
package com.my.tracker.obfuscated;

import java.util.List;

public class n0_2 {
    public static void b(n0_2 target, List list) {
    }
}
