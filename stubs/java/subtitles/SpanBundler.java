// Stand-in for Media3's CustomSpanBundler; bundles nothing here.
package subtitles;

import android.os.Bundle;
import android.text.Spanned;

public final class SpanBundler {
    public static Bundle bundleSpan(Spanned text, Object span, int type, Bundle data) {
        return data;
    }
}
