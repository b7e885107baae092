/*
 * Drives Yandex interstitial and banner ads under the AppState policy through one shared instance.
 * loadInterstitial makes the loader once, and its listener stores each loaded ad and attaches an
 * InterstitialListener. showInterstitial shows that ad only when policy and timing allow;
 * otherwise it answers the callback with null. InterstitialListener clears the ad and reloads
 * after it is dismissed.
 */
package app.ads;

import android.app.Activity;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import clock.AppClock;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import common.AppState;
import common.DialogCallback;

public final class AdsManager {
   public static AdsManager instance;

   public Activity activity;
   public AppClock adConfig;
   public InterstitialAdLoader loader;
   public InterstitialAd interstitial;
   public AppState policy;   // Политика показа рекламы
   public DialogCallback callback;
   public String adUnitId;

   public BannerAdView banner;
   public BannerAdView stickyBanner;
   public boolean inline;
   public boolean interstitialEnabled;

   private AdsManager() {
      this.banner = null;
      this.adConfig = AppClock.getDefault();
      this.stickyBanner = null;
      this.inline = false;
      this.callback = null;
      this.activity = null;
      this.loader = null;
      this.interstitial = null;
      this.adUnitId = null;
      this.policy = AppState.DEFAULT;
   }

   public static AdsManager getInstance() {
      if (instance == null) instance = new AdsManager();
      // The policy field is public and can be set to null from outside, so each lookup restores
      // the default.
      if (instance.policy == null) instance.policy = AppState.DEFAULT;
      return instance;
   }

   public BannerAdSize bannerSize(FragmentActivity fragment) {
      Resources resources = fragment.getResources();
      float density = resources.getDisplayMetrics().density;
      // This is the screen width in dp, rounded: 1080 px at density 2.75 gives 392.7, so 393.
      float widthDp = resources.getDisplayMetrics().widthPixels / density;
      int adSize = Math.round(widthDp);
      if (inline)
         return BannerAdSize.inlineSize(fragment, adSize, 54);
      return BannerAdSize.stickySize(fragment, adSize);
   }

   public void loadInterstitial(Activity activity, String adUnitId) {
      this.activity = activity;
      // The activity is saved before the policy check, so showInterstitial still has one even when
      // loading is skipped.
      if (policy.isDisabled() || policy.isBlocked()) return;

      if (loader == null) {
         // The unit id is saved only when the loader is first made; later calls request this saved
         // id, whatever id they pass.
         this.adUnitId = adUnitId;
         loader = new InterstitialAdLoader(activity);
         InterstitialAdLoadListener listener = new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
               interstitial = interstitialAd;
               // The event listener gets the activity of the latest loadInterstitial call, read
               // when the ad arrives.
               interstitialAd.setAdEventListener(new InterstitialListener(AdsManager.this, AdsManager.this.activity));
            }

            // A failed load leaves interstitial unchanged, so showInterstitial answers its
            // callback with null.
            @Override
            public void onAdFailedToLoad(AdRequestError error) {
            }
         };
         loader.setAdLoadListener(listener);
      }
      AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(this.adUnitId).build();
      loader.loadAd(adRequestConfiguration);
   }

   public void showInterstitial(long delay, DialogCallback callback) {
      // delay is scaled by 1000 for both time checks, so a delay of 30 compares against 30000.
      if (
         !policy.isDisabled() &&
         !policy.isBlocked() &&
         interstitial != null &&
         AppState.isAllowed(activity, delay * 1000) &&
         policy.getElapsed() >= delay * 1000
      ) {
         // The show is counted before the SDK shows the ad, so a later failure to show still
         // counts.
         policy.recordShown();
         this.callback = callback;
         interstitial.show(activity);
      } else if (callback != null){
         callback.onResult(null);
      }
   }
}
