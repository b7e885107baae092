/*
 * Its one method receives the entered text as a String.
 */
package app.util;

/**
 * Receives a text the user entered.
 */
public interface StringCallback {
    void onValue(String value);
}
