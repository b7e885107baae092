// Stand-in for AndroidX Credentials' create-passkey controller: its callback and executor.
package androidx.credentials.playservices.controllers.CreatePublicKeyCredential;

import java.util.concurrent.Executor;

import controllers.ProviderController;

public class CredentialProviderCreatePublicKeyCredentialController extends ProviderController {
    public Object callback;
    public Executor executor;
}
