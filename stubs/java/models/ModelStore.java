// Stand-in for AndroidX Lifecycle's ViewModelStore: only its Entry type.
package models;

public class ModelStore {
    public static class Entry {
    }
}
