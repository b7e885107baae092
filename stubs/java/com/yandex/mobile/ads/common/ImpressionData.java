// Stand-in for Yandex Mobile Ads' ImpressionData: the raw impression JSON (empty here).
package com.yandex.mobile.ads.common;

public final class ImpressionData {
    public String getRawData() {
        return "{}";
    }
}
