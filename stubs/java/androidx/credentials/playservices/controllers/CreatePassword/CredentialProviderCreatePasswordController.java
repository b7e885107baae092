// Stand-in for AndroidX Credentials' create-password controller: its callback and executor.
package androidx.credentials.playservices.controllers.CreatePassword;

import java.util.concurrent.Executor;

import controllers.ProviderController;

public class CredentialProviderCreatePasswordController extends ProviderController {
    public Object callback;
    public Executor executor;
}
