// Stand-in for AndroidX Credentials' GetCredentialRequest: a type only.
package credentials2;

public class CredentialRequest {
}
