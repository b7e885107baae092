// Stand-in for Yandex Mobile Ads' InterstitialAdLoader: loadAd keeps the configuration and answers the listener
// with an empty InterstitialAd for its unit id (no ad service is contacted).
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public final class InterstitialAdLoader {
    public final Context context;
    public InterstitialAdLoadListener listener;
    public AdRequestConfiguration configuration;

    public InterstitialAdLoader(Context context) {
        this.context = context;
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        this.configuration = configuration;
        // Runs before loadAd returns and never fails; the SDK answers after a network load.
        if (listener != null) listener.onAdLoaded(new InterstitialAd(configuration.getAdUnitId()));
    }

    public void cancelLoading() {
    }
}
