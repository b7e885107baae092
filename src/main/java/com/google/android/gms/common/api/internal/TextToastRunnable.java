/*
 * run builds the toast from the view's context. Every kind other than 3 gives a short toast.
 */
package com.google.android.gms.common.api.internal;

import android.view.View;
import android.widget.Toast;

/**
 * Shows a text toast on the view's thread; kind 3 is a long toast (the draw countdown).
 */
public final class TextToastRunnable implements Runnable {
    public final int kind;
    public final View view;
    public final String text;

    public TextToastRunnable(int kind, View view, String text) {
        this.kind = kind;
        this.view = view;
        this.text = text;
    }

    @Override
    public final void run() {
        Toast.makeText(view.getContext(), text, kind == 3 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
