// Stand-in for Google UMP's internal entry point (shrunk name zza): zzb() is the consent information and
// zzc() the privacy options form, which answers its listener at once with no error (no form is shown here).
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;

import consent.ConsentInfo;

public final class zza {
    private static final zza INSTANCE = new zza();

    private final ConsentInfo consentInfo = new ConsentInfo();
    private final zzbn privacyOptionsForm = new zzbn();

    public static zza zza(Context context) {
        return INSTANCE;
    }

    public ConsentInfo zzb() {
        return consentInfo;
    }

    public zzbn zzc() {
        return privacyOptionsForm;
    }

    public static final class zzbn {
        public void zze(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
            listener.onConsentFormDismissed(null);
        }
    }
}
