// Stand-in for Yandex Mobile Ads' Bundleable.Creator.
package yads;

import android.os.Bundle;

public interface wq {
    xq fromBundle(Bundle bundle);
}
