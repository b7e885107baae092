/*
 * run builds the toast from the view's context and a string resource, and the kind chooses the
 * warning.
 */
package com.google.android.gms.common.api.internal;

import android.view.View;
import android.widget.Toast;

import elmelio.checkers.R;

/**
 * Shows a game warning toast on the view's thread; kind 2 is the repeated-position warning.
 */
public final class WarningToastRunnable implements Runnable {
    public final View view;
    public final int kind;

    public WarningToastRunnable(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 2 shows nothing.
        if (kind == 2) {
            Toast.makeText(view.getContext(), R.string.term_toast_position_repeated, Toast.LENGTH_LONG).show();
        }
    }
}
