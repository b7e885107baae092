// Stand-in for Google UMP's ConsentInformation under the name this tree uses. No consent service exists here:
// an update succeeds at once and then reports privacy options as REQUIRED (as for a user in the EEA).
package consent;

import android.app.Activity;

import com.google.android.ump.ConsentRequestParameters;

public final class ConsentInfo {
    public enum RequirementStatus { UNKNOWN, NOT_REQUIRED, REQUIRED }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(com.google.android.ump.FormError formError);
    }

    private RequirementStatus privacyOptionsRequirementStatus = RequirementStatus.UNKNOWN;

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        // Activity, params and onFailure are ignored; the UMP SDK sends params to its server and
        // can fail.
        privacyOptionsRequirementStatus = RequirementStatus.REQUIRED;
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public RequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptionsRequirementStatus;
    }
}
