/*
 * Form-dismiss callback that shows a short toast with the error message when a consent form
 * reports an error.
 */
package monetization;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * Called when a consent or privacy options form is closed. An error is shown to the user.
 */
public final class PrivacyOptionsListener implements ConsentForm.OnConsentFormDismissedListener {
    public final Activity owner;

    public PrivacyOptionsListener(Activity owner) {
        this.owner = owner;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        // A null error means the form closed normally, so nothing is shown.
        if (formError != null) {
            Toast.makeText(owner, formError.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
