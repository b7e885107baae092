/*
 * Receives the completion callback of the ads SDK initialization and does nothing with it; the
 * kind passed in is only kept on the instance.
 */
package adsinit;

import com.yandex.mobile.ads.common.InitializationListener;

/**
 * Answer to the Yandex Mobile Ads initialization. The ads are requested by the main screen right after
 * initialize, so nothing waits for it here.
 */
public final class MobileAdsInitListener implements InitializationListener {
    public final int kind;

    public MobileAdsInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationCompleted() {
    }
}
