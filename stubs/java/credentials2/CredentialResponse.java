// Stand-in for AndroidX Credentials' GetCredentialResponse: a type only.
package credentials2;

public class CredentialResponse {
}
