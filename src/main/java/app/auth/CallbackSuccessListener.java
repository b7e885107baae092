/*
 * Success listener for the avatar upload task: it casts the result to the upload snapshot type
 * d0_2.b_2, then passes null to the dialog callback, so the callback learns only that the upload
 * finished.
 */
package app.auth;

import app.core.IDialogCallback;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.d0_2;

/** Completes the avatar upload callback once the upload succeeded. */
public final class CallbackSuccessListener implements OnSuccessListener {
	public final IDialogCallback callback;

	public CallbackSuccessListener(final IDialogCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onSuccess(final Object taskResult) {
		final d0_2.b_2 snapshot = (d0_2.b_2) taskResult;
		callback.onResult(null);
	}
}
