// Stand-in for Firebase Common's LibraryVersionComponent.VersionExtractor.
package versions;

import android.content.Context;

public interface VersionExtractor {
    String extract(Context context);
}
