// Stand-in for Firebase Realtime Database's write-completion callback.
package callbacks;

public interface WriteCallback {
    void persistWrite(String errorCode, String errorMessage);
}
