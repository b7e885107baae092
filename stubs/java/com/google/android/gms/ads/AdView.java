// Stand-in for Google Mobile Ads' (AdMob) AdView: an empty view that holds what is set on it. Its load method
// (shrunk name a) keeps the request and answers the listener with a no-fill failure: no ad service exists here.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;


public class AdView extends View {
    public AdSize adSize;
    public String adUnitId;
    public AdListener adListener;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Takes the height of its ad size (as the banner stand-in), so an empty ad view does not fill the screen. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = adSize != null ? Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density) : 0;
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }

    /**
     * Needs no size or unit id and reports no-fill before returning; Google Mobile Ads throws
     * without both and reports results later.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        if (adListener != null) adListener.onAdFailedToLoad(LoadAdError.noFill());
    }
}
