// Stand-in for a myTracker internal; does nothing here.
package com.my.tracker.obfuscated;

public class i2_2 {
    public void f() {
    }
}
