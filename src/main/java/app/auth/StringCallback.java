/*
 * A single-method callback; UploadCallback uses one to receive the downloaded log text.
 */
package app.auth;

/**
 * Receives a downloaded text.
 */
public interface StringCallback {
    void onResult(String text);
}
