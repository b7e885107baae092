// Stand-in for AndroidX Credentials' CreateRestoreCredentialRequest: a type only.
package credentials;

public class RestoreRequest {
}
