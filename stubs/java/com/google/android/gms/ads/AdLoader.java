// Stand-in for Google Mobile Ads' AdLoader (native ads): holds what its Builder was given; loadAd keeps the
// request and answers the ad listener with a no-fill failure: no ad service exists here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;


public final class AdLoader {
    public final String adUnitId;
    public final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    public final AdListener adListener;
    public AdRequest request;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    /**
     * The failure reaches the listener before loadAd returns; Google Mobile Ads reports load
     * results later, on the main thread.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
    }

    public static final class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
