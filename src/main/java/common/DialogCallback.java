/*
 * Implementers need only onResult; a button press reaches it too, with the button as the data,
 * unless onButtonClicked is overridden.
 */
package common;

/**
 * Called back with a result once a dialog, a task or an animation is done.
 */
public interface DialogCallback {
    void onResult(Object data);

    /**
     * A dialog button (online, Bluetooth) was pressed.
     */
    default void onButtonClicked(Object button) {
        onResult(button);
    }
}
