// Stand-in for Firebase Storage's StorageReference (shrunk name): b = the object's gs:// Uri, c = the storage.
package com.google.firebase.storage;

import android.net.Uri;

public class j_2 {
    public final Uri b;
    public final c_2 c;

    j_2(Uri uri, c_2 storage) {
        this.b = uri;
        this.c = storage;
    }

    /** getBytes(maxSize): the stored bytes, or error -13010 when there is no such object. */
    public com.google.android.gms.tasks.Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        // maxDownloadSizeBytes is ignored here, whereas Firebase Storage fails when the object
        // exceeds it.
        byte[] data = c_2.objects.get(path());
        if (data == null) {
            return com.google.android.gms.tasks.Task.forException(new h(-13010));
        }
        return com.google.android.gms.tasks.Task.forResult(data.clone());
    }

    /** listAll(): the objects directly under this reference (ListResult.getItems()). */
    public com.google.android.gms.tasks.Task<java.util.List<j_2>> listAll() {
        String prefix = path().isEmpty() ? "" : path() + "/";
        java.util.List<j_2> items = new java.util.ArrayList<>();
        for (String key : new java.util.TreeSet<>(c_2.objects.keySet())) {
            if (key.startsWith(prefix) && key.indexOf('/', prefix.length()) < 0) {
                items.add(c.b(key));
            }
        }
        return com.google.android.gms.tasks.Task.forResult(items);
    }

    /** delete(): removes the object. */
    public com.google.android.gms.tasks.Task<Void> delete() {
        // Deleting a missing object succeeds here, whereas Firebase Storage fails with
        // object-not-found.
        c_2.objects.remove(path());
        return com.google.android.gms.tasks.Task.forResult(null);
    }

    /** The object's path inside the bucket, e.g. "logs/sign-in-v525M1.txt". */
    public String path() {
        String p = b.getPath();
        return p.startsWith("/") ? p.substring(1) : p;
    }
}
