/*
 * Handles banner events for AdsManager. A loaded banner hides the shared NativeAdManager banner
 * view, and a click is recorded in the owner's policy; the other events do nothing.
 */
package app.ads;

import android.view.View;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import monetization.NativeAdManager;
import elmelio.checkers.RChAppActivity;

public final class BannerAdListener implements BannerAdEventListener {
   public final AdsManager owner;

   public BannerAdListener(AdsManager owner, RChAppActivity activity) {
      this.owner = owner;
   }

   @Override
   public void onAdLoaded() {
      // The banner view comes from the shared NativeAdManager and may be null.
      View _bannerAdView = NativeAdManager.getInstance().bannerView;
      // GONE also removes the view from layout, so it takes no space.
      if (_bannerAdView != null) _bannerAdView.setVisibility(View.GONE);
   }

   @Override
   public void onAdFailedToLoad(AdRequestError adRequestError) {
   }

   @Override
   public void onAdClicked() {
      // Clicks go to the same policy that InterstitialListener records to.
      owner.policy.recordClick();
   }

   @Override
   public void onLeftApplication() {
   }

   @Override
   public void onReturnedToApplication() {
   }

   @Override
   public void onImpression(ImpressionData impressionData) {
   }
}
