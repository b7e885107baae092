// Stand-in for an AndroidX Credentials error response: a type only.
package credential;

public class CredentialErrorResponse {
}
