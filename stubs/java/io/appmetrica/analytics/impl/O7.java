// Stand-in for an AppMetrica UiMode reader; reads nothing here.
package io.appmetrica.analytics.impl;

import android.app.UiModeManager;

public final class O7 {
    public static Object a(UiModeManager manager) {
        return null;
    }
}
