/*
 * Singleton that loads native ads and banners and remembers the unit ids it was given. init
 * gathers consent and starts the SDK. loadAds records the native unit ids and the requested flag
 * even when the policy disables ads, and then loads. attachBanner puts an AdView into the anchor's
 * parent, and BannerListener sends its events back here. The banner's fallback id is used up on
 * the first failure, so a second failure reaches onAdFailed.
 */
package monetization;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

import common.AppState;
import common.DialogCallback;

/**
 * AdMob ads: the native ads and the AdMob banner (on the main screen under the board, on the puzzle screen in
 * the board container). Each load uses the first ad unit and falls back to the second once. The banner's
 * load or failure is passed on to onAdLoaded / onAdFailed. getInstance is not synchronized.
 */
public final class NativeAdManager {
    public static NativeAdManager instance;

    /**
     * Starts as AppState.DEFAULT; both load paths return early while it reports ads as disabled.
     */
    public AppState policy;   // the ad display policy, as in AdsManager
    public boolean initialized;
    public boolean requested;
    public Activity activity;
    public String firstUnitId;
    public String secondUnitId;
    public NativeAd nativeAd;

    public View bannerView;
    public String bannerFallbackUnitId;
    public DialogCallback onAdLoaded;
    public DialogCallback onAdFailed;

    private NativeAdManager() {
        this.policy = AppState.DEFAULT;
    }

    public static NativeAdManager getInstance() {
        if (instance == null) instance = new NativeAdManager();
        return instance;
    }

    /** Gathers ad consent, then starts the AdMob SDK. */
    public void init(Activity activity) {
        // Consent gathering starts before the SDK is initialised; neither is waited for, and
        // initialized is set at once.
        this.activity = activity;
        ConsentManager.instance.gatherConsent(activity);
        MobileAds.initialize(activity);
        initialized = true;
    }

    /** Requests a native ad. The unit ids are kept for the reload on a new game. */
    public void loadAds(Activity activity, String firstUnitId, String secondUnitId) {
        this.activity = activity;
        this.firstUnitId = firstUnitId;
        this.secondUnitId = secondUnitId;
        // Recorded before the policy check, so the ids are stored even when this call loads
        // nothing.
        requested = true;
        if (policy.isDisabled()) return;
        loadNativeAd(activity, firstUnitId, secondUnitId);
    }

    private void loadNativeAd(final Activity activity, String unitId, final String fallbackUnitId) {
        AdLoader loader = new AdLoader.Builder(activity, unitId)
                .forNativeAd(ad -> nativeAd = ad)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // The fallback is loaded with null as its own fallback, so each load tries
                        // at most two units.
                        if (fallbackUnitId != null) loadNativeAd(activity, fallbackUnitId, null);
                    }
                })
                .build();
        loader.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /** Puts an AdMob banner next to the given view (in its parent) and loads it. */
    public void attachBanner(View anchor, String unitId, String fallbackUnitId) {
        if (policy.isDisabled()) return;
        bannerFallbackUnitId = fallbackUnitId;
        loadBanner((ViewGroup) anchor.getParent(), unitId);
    }

    private void loadBanner(ViewGroup container, String unitId) {
        AdView adView = new AdView(container.getContext());
        adView.setAdSize(getAdSize());
        adView.setAdUnitId(unitId);
        // The view is added and recorded as bannerView before loading, so a failure can find it
        // and remove it.
        addBannerView(container, adView);
        adView.setAdListener(new BannerListener(this));
        adView.loadAd(new AdRequest(new AdRequest.Builder()));
    }

    /** A failed banner is replaced once by one from the fallback unit; after that the screen is told. */
    public void onBannerFailed(LoadAdError error) {
        // A retry needs a fallback id and a banner still inside a ViewGroup. The id is cleared
        // before reloading, so the retry's own failure goes to onAdFailed.
        if (bannerFallbackUnitId != null && bannerView != null && bannerView.getParent() instanceof ViewGroup) {
            ViewGroup container = (ViewGroup) bannerView.getParent();
            String unitId = bannerFallbackUnitId;
            bannerFallbackUnitId = null;
            container.removeView(bannerView);
            loadBanner(container, unitId);
            return;
        }
        if (onAdFailed != null) onAdFailed.onResult(error);
    }

    public AdSize getAdSize() {
        // The standard fixed banner size, 320x50 dp.
        return AdSize.BANNER;
    }

    public void addBannerView(ViewGroup container, AdView adView) {
        container.addView(adView);
        bannerView = adView;
    }
}
