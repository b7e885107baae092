// Stand-in for Yandex Mobile Ads' AdRequestConfiguration: holds the ad unit id given to its Builder.
package com.yandex.mobile.ads.common;

public final class AdRequestConfiguration {
    public final String adUnitId;

    private AdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static final class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration(adUnitId);
        }
    }
}
