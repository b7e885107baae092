// Stand-in for a myTracker refresh runnable; runs nothing here.
package com.my.tracker.obfuscated;

import ad.display.RefreshTarget;

public class c6_2 implements Runnable {
    public final RefreshTarget target;
    public final int kind;

    public c6_2(RefreshTarget target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
