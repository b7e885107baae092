// Stand-in for Material Components' MaterialDatePicker dialog fragment (obfuscated): its positive-button
// listeners k0, J() (the date selector), and H(boolean, boolean), its dismiss.
package com.google.android.material.datepicker;

import android.view.ContextMenu;
import android.view.View;

import java.util.LinkedHashSet;

public class q_2 implements View.OnCreateContextMenuListener {
    public final LinkedHashSet k0 = new LinkedHashSet();

    public Selector J() {
        return new Selector();
    }

    public void H(boolean allowStateLoss, boolean fromOnDismiss) {
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    public static class Selector {
        public Object Q0() {
            return null;
        }
    }
}
