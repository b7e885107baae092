/*
 * Holds only BytesCallback, which hands a byte array to its receiver.
 */
package app.online;

/**
 * Loads the opponent's avatar picture; BytesCallback gets its bytes.
 */
public final class ProfileLoader {
    public interface BytesCallback {
        void onResult(byte[] bytes);
    }
}
