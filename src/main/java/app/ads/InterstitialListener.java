/*
 * Reacts to interstitial events for AdsManager. On failure or dismissal it drops the used ad and
 * answers the pending callback with null, it reloads after dismissal, and it records clicks in the
 * owner's policy.
 */
package app.ads;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

public final class InterstitialListener implements InterstitialAdEventListener {
   public final AdsManager owner;
   public final Activity activity;

   public InterstitialListener(AdsManager owner, Activity activity) {
      this.owner = owner;
      this.activity = activity;
   }

   @Override
   public void onAdShown() {
   }

   @Override
   public void onAdFailedToShow(AdError adError) {
      // With interstitial null, showInterstitial refuses to show until a new ad loads.
      owner.interstitial = null;
      if (owner.callback != null) owner.callback.onResult(null);
   }

   @Override
   public void onAdDismissed() {
      // As AdStateListener.onDismiss: the next ad is loaded with the same unit, then the caller goes on.
      owner.interstitial = null;
      // loadInterstitial checks the policy again, so nothing reloads while ads are disabled or
      // blocked.
      owner.loadInterstitial(activity, owner.adUnitId);
      if (owner.callback != null) owner.callback.onResult(null);
   }

   @Override
   public void onAdClicked() {
      owner.policy.recordClick();
   }

   @Override
   public void onAdImpression(ImpressionData impressionData) {
   }
}
