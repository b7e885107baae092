/*
 * Adapts a Play services task's byte-array success result to a ProfileLoader.BytesCallback,
 * passing the bytes on unchanged; failures are not handled here.
 */
package app.auth;

import com.google.android.gms.tasks.OnSuccessListener;

import app.online.ProfileLoader;

/** Passes the downloaded bytes to the callback. */
public final class ByteArrayCallbackListener implements OnSuccessListener<byte[]> {
	public final ProfileLoader.BytesCallback callback;

	public ByteArrayCallbackListener(final ProfileLoader.BytesCallback callback) {
		this.callback = callback;
	}

	@Override
	public final void onSuccess(final byte[] bytes) {
		callback.onResult(bytes);
	}
}
