// Stand-in for Firebase Realtime Database's Validation cache clear called by inlined MutableData
// writes; nothing is cached here.
package caching;

public class EventCache {
    public static void clear(Object path) {
    }
}
