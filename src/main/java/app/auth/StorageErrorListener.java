/*
 * Failure listener for the log metadata fetch: it calls onLogMissing only for a
 * com.google.firebase.storage.h whose code is -13010; all other failures are ignored.
 */
package app.auth;

import com.google.android.gms.tasks.OnFailureListener;

/** Reports a failed log fetch to the caller, only for error code -13010. */
public final class StorageErrorListener implements OnFailureListener {
	public final mb.UploadRequest callback;

	public StorageErrorListener(final mb.UploadRequest callback) {
		this.callback = callback;
	}

	@Override
	public final void onFailure(final Exception exception) {
		if (exception instanceof com.google.firebase.storage.h) {
			final com.google.firebase.storage.h storageException = (com.google.firebase.storage.h) exception;
			final int errorCode = storageException.b;
			if (errorCode == -13010) {
				callback.onLogMissing(exception);
			}
		}
	}
}
