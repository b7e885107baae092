/*
 * Failure listener with an empty body, for tasks whose failure needs no handling.
 */
package app.auth;

import com.google.android.gms.tasks.OnFailureListener;

/** Ignores the failure. */
public final class IgnoreFailureListener implements OnFailureListener {
	@Override
	public final void onFailure(final Exception exception) {
	}
}
