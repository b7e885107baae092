// Stand-in for a myTracker internal; does nothing here.
package com.my.tracker.obfuscated;

public class e_2 {
    public static void a(e_2 target) {
    }
}
