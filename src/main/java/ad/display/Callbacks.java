/*
 * Groups an empty nested Listener interface; neither interface declares methods.
 */
package ad.display;

public interface Callbacks {
    interface Listener {}
}
