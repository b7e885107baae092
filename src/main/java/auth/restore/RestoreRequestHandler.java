/*
 * Declares the restore-credential handler by fixing CancellationHelper's five type arguments; it
 * adds no members.
 */
package auth.restore;

import androidx.fragment.app.p_2;

import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest;

import auth.AuthResult;

import credentials.RestoreRequest;

import handlers.CancellationHelper;

public final class RestoreRequestHandler extends CancellationHelper<RestoreRequest, CreateRestoreCredentialRequest, Object, p_2, AuthResult> {
}
