/*
 * Builds a VIEW intent set up for a Custom Tabs browser, paired with an optional launch-options
 * bundle. buildIntent adds a null session extra and the instant-apps and share-state extras. On
 * API 24 and above it also adds an Accept-Language header. On API 34 and above it adds activity
 * options prepared through ActivityOptionsUtil.
 */
package ad.display;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

public final class CustomTabIntent {
    public final Intent intent;
    public final Bundle bundle;

    public CustomTabIntent(Intent intent, Bundle bundle) {
        this.intent = intent;
        this.bundle = bundle;
    }

    public static CustomTabIntent buildIntent() {
        Intent intent = new Intent("android.intent.action.VIEW");
        boolean hasSession = intent.hasExtra("android.support.customtabs.extra.SESSION");
        Bundle bundle = null;
        // A freshly created intent has no extras yet, so this branch always runs. The null binder
        // requests a Custom Tabs launch without a session.
        if (!hasSession) {
            Bundle sessionExtras = new Bundle();
            sessionExtras.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionExtras);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 24) {
            String language = LanguageProvider.getAcceptLanguage();
            if (!TextUtils.isEmpty(language)) {
                Bundle headers = intent.getBundleExtra("com.android.browser.headers");
                if (headers == null) {
                    headers = new Bundle();
                }
                // An Accept-Language header that is already present is kept. The header bundle is
                // written back only when the value is added.
                if (!headers.containsKey("Accept-Language")) {
                    headers.putString("Accept-Language", language);
                    intent.putExtra("com.android.browser.headers", headers);
                }
            }
        }
        if (sdk >= 34) {
            ActivityOptions options = ActivityOptionsFactory.create();
            ActivityOptionsUtil.applyActivityOptions(options);
            // The bundle stays null below API 34, so callers must handle a null bundle.
            bundle = options.toBundle();
        }
        return new CustomTabIntent(intent, bundle);
    }
}
