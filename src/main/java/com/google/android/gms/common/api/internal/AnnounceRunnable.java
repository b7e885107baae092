/*
 * Being a Runnable, it can be posted to run later. Its run method only asks the view to announce
 * the stored text.
 */
package com.google.android.gms.common.api.internal;

import android.view.View;

/**
 * Speaks a text through the accessibility service of a view (the last move).
 */
public final class AnnounceRunnable implements Runnable {
    public final View view;
    public final String text;

    public AnnounceRunnable(View view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public final void run() {
        view.announceForAccessibility(text);
    }
}
