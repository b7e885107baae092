package app.ads;

import android.app.Activity;

import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

/**
 * Keeps the owning AdsManager and the activity for interstitial ad events.
 */
public final class InterstitialListener implements InterstitialAdEventListener {
   public final AdsManager owner;
   public final Activity activity;

   public InterstitialListener(AdsManager owner, Activity activity) {
      this.owner = owner;
      this.activity = activity;
   }
}
