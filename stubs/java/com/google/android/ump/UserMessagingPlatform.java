// Stand-in for Google UMP's UserMessagingPlatform: one consent information per process; no form is shown, so
// loadAndShowConsentFormIfRequired answers the listener at once with no error.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;

import consent.ConsentInfo;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInfo getConsentInformation(Context context) {
        return zza.zza(context).zzb();
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
