// Stand-in for AndroidX Credentials' Sign-in-with-Google controller: its executor (j()).
package androidx.credentials.playservices.controllers.GetSignInIntent;

import java.util.concurrent.Executor;

import controllers.ProviderController;

public class CredentialProviderGetSignInIntentController extends ProviderController {
    public Executor executor;

    public Executor j() {
        return executor;
    }
}
