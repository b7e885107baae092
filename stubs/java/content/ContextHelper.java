// Stand-in for AndroidX Core's ContextCompat.getSystemService.
package content;

import android.content.Context;

public final class ContextHelper {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        // Needs API 23, unlike ContextCompat.
        return context.getSystemService(serviceClass);
    }
}
