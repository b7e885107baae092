// Stand-in for Yandex Mobile Ads' MobileAds: holds the consent flags set on it; initialize answers the listener at once.
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
    public static boolean userConsent;
    public static boolean locationConsent;

    private MobileAds() {
    }

    public static void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public static void setLocationConsent(boolean consent) {
        locationConsent = consent;
    }

    public static void initialize(Context context, InitializationListener listener) {
        if (listener != null) listener.onInitializationCompleted();
    }
}
