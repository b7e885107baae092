// Stand-in for AndroidX Credentials' GetCredentialResponse: a type only.
package credential;

public class CredentialResponse {
}
