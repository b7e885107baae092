/*
 * Callback with one untyped result, which implementers must cast themselves.
 */
package app.core;

/**
 * Receives the result of a dialog or of a finished background step.
 */
public interface IDialogCallback {
    void onResult(Object result);
}
