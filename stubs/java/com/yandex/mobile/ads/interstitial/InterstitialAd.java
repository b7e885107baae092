// Stand-in for Yandex Mobile Ads' InterstitialAd: show keeps the activity and answers the event listener with
// shown, impression and dismissed at once (nothing is drawn).
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.ImpressionData;

public final class InterstitialAd {
    public final String adUnitId;
    public InterstitialAdEventListener listener;
    public Activity shownIn;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        this.shownIn = activity;
        if (listener != null) {
            // All three run before show returns, unlike the SDK, which reports them later.
            listener.onAdShown();
            listener.onAdImpression(new ImpressionData());
            listener.onAdDismissed();
        }
    }
}
