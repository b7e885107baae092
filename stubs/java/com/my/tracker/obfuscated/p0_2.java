// Stand-in for a myTracker internal; does nothing here.
package com.my.tracker.obfuscated;

public class p0_2 {
    public static void c(p0_2 target) {
    }
}
