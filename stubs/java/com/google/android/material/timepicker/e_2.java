// Stand-in for a Material time-picker internal; does nothing here.
package com.google.android.material.timepicker;

public class e_2 {
    public void n() {
    }
}
