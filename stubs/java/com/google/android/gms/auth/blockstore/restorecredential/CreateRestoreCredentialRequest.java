// Stand-in for Block Store's CreateRestoreCredentialRequest: a type only.
package com.google.android.gms.auth.blockstore.restorecredential;

public class CreateRestoreCredentialRequest {
}
