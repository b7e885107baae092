/*
 * Success listener for LogUploader.fetchMetadata: it casts the task result to
 * com.google.firebase.storage.i_2 and passes it to the UploadCallback.
 */
package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;

/** Forwards a fetched storage metadata result to the callback. */
public final class StorageResultListener implements OnSuccessListener {
	public final UploadCallback callback;

	public StorageResultListener(final UploadCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onSuccess(final Object taskResult) {
		final com.google.firebase.storage.i_2 metadata = (com.google.firebase.storage.i_2) taskResult;
		callback.onResult(metadata);
	}
}
