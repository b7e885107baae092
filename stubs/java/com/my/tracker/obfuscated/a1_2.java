// Stand-in for a myTracker internal; does nothing here.
package com.my.tracker.obfuscated;

public class a1_2 {
    public static void a(a1_2 target, String value) {
    }
}
