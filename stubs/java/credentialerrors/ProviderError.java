// Stand-in for AndroidX Credentials' CreateCredentialProviderConfigurationException.
package credentialerrors;

public class ProviderError extends CredentialError {
    public ProviderError(String message, String type) {
        super(message, type);
    }
}
