// Stand-in for a myTracker internal; does nothing here.
package com.my.tracker.obfuscated;

public class e0_2 {
    public static void p(e0_2 target) {
    }

    public static void K(e0_2 target, Boolean value) {
    }

    public static void v(e0_2 target, java.util.List list) {
    }
}
