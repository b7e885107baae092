// Stand-in for AndroidX Credentials' CredentialManagerCallback: a type only.
package credentials2;

public interface CallbackRegistry<R, E> {
}
