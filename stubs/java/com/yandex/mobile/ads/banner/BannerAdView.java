// Stand-in for Yandex Mobile Ads' BannerAdView: an empty view that holds what is set on it; loadAd keeps the
// request and answers the listener with onAdLoaded (no ad service is contacted).
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends View {
    public String adUnitId;
    public BannerAdSize adSize;
    public BannerAdEventListener listener;
    public AdRequest request;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        // onAdLoaded runs before loadAd returns and never fails; the SDK reports load results
        // later, including onAdFailedToLoad.
        if (listener != null) listener.onAdLoaded();
    }

    public void destroy() {
    }

    /** Takes the height of its ad size (dp), so the banner does not fill its container. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = adSize != null ? Math.round(adSize.height * getResources().getDisplayMetrics().density) : 0;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
