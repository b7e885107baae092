// Stand-in for Firebase Realtime Database's NodeUtilities (nodeFromJSON): create(value, priority)
// builds a node from a plain value.
package config;

import app.values.ViewCache;

public class AdConfig {
    public static ViewCache create(Object value, Object priority) {
        // Priority is ignored here; Firebase sets it on the node it builds.
        return new ViewCache(database.Repo.normalize(value));
    }
}
