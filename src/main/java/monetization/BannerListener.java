/*
 * Forwards the events of one banner to the shared NativeAdManager.
 */
package monetization;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

/**
 * Events of an AdMob banner: a load or a failure goes to the NativeAdManager's screen callbacks, and a click
 * is counted on its policy.
 */
public final class BannerListener extends AdListener {
    public final NativeAdManager manager;

    public BannerListener(NativeAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded() {
        // The loaded callback is optional and gets no argument.
        if (manager.onAdLoaded != null) manager.onAdLoaded.onResult(null);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The manager decides between a retry with the fallback unit and reporting the error.
        manager.onBannerFailed(error);
    }

    @Override
    public void onAdClicked() {
        manager.policy.recordClick();
    }
}
