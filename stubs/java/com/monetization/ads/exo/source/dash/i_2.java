// Stand-in for Yandex Mobile Ads' embedded ExoPlayer DASH internal; does nothing here.
package com.monetization.ads.exo.source.dash;

public class i_2 {
    public void h() {
    }
}
