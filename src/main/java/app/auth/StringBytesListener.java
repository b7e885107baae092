package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;

/** Decodes the downloaded bytes to a String and passes it to the callback. */
public final class StringBytesListener implements OnSuccessListener<byte[]> {
	public final StringCallback callback;

	public StringBytesListener(final StringCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onSuccess(final byte[] result) {
		final byte[] bytes = result;
		// Uses the platform default charset, the same one uploadLog uses to encode the log.
		final String decoded = new String(bytes);
		callback.onResult(decoded);
	}
}
