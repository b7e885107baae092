// Stand-in for Firebase Storage's StorageMetadata (shrunk name): the object's path and size.
package com.google.firebase.storage;

public class i_2 {
    public final String path;
    public final long sizeBytes;

    i_2(String path, long sizeBytes) {
        this.path = path;
        this.sizeBytes = sizeBytes;
    }
}
