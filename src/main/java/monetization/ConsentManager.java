/*
 * Eager singleton that fetches the consent status and shows the consent form when one is needed.
 */
package monetization;

import android.app.Activity;

import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import consent.ConsentInfo;

/**
 * Ad consent (UMP). consentInfo stays null until consent has been gathered; the main menu reads it to offer
 * the privacy options item.
 */
public final class ConsentManager {
    public static final ConsentManager instance = new ConsentManager();

    public ConsentInfo consentInfo;

    /** Updates the consent information and shows the consent form if one is required. */
    public void gatherConsent(final Activity activity) {
        // Set before the request is made, so it is non-null as soon as gathering has started,
        // whatever the outcome.
        consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        final PrivacyOptionsListener listener = new PrivacyOptionsListener(activity);
        // On a successful update the form is loaded and shown only if required. On failure the
        // same listener gets the error, so both paths end in onConsentFormDismissed.
        consentInfo.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener),
                listener::onConsentFormDismissed);
    }
}
