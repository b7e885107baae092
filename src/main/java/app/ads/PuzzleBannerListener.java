/*
 * Listens to banner events on the puzzle screen and acts only on clicks, recording each one in the
 * owner's AdsManager policy; load, failure, impression and leave or return events are ignored.
 */
package app.ads;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import elmelio.ui.games.BoardGamePuzzleActivity;

public final class PuzzleBannerListener implements BannerAdEventListener {
   public final AdsManager owner;

   public PuzzleBannerListener(AdsManager owner, BoardGamePuzzleActivity activity, BannerAdView bannerAdView) {
      this.owner = owner;
   }

   @Override
   public void onAdLoaded() {
   }

   @Override
   public void onAdFailedToLoad(AdRequestError adRequestError) {
   }

   @Override
   public void onAdClicked() {
      // The shared policy counts this click together with those from the other ad listeners.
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
