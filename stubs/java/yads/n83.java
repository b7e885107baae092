// Stand-in for a Yandex Mobile Ads Bundleable creator; builds nothing here.
package yads;

import android.os.Bundle;

public final class n83 {
    public static xq a(Bundle bundle) {
        return null;
    }
}
