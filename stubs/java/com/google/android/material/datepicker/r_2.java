// Stand-in for a Material Components MaterialDatePicker positive-button listener (obfuscated).
package com.google.android.material.datepicker;

public class r_2 {
    public void a() {
    }
}
