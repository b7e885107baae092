/*
 * The result arrives as a plain Object, and each receiver casts it.
 */
package common;

/**
 * Receives the result of an asynchronous step.
 */
public interface ResultCallback {
    void onResult(Object result);
}
