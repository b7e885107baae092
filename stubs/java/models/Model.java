// Stand-in for AndroidX Lifecycle's ViewModel: clear only.
package models;

public class Model {
    /**
     * Does nothing here; ViewModel calls onCleared.
     */
    public void clear() {
    }
}
