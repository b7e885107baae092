// Stand-in for Firebase Storage's FirebaseStorage (shrunk name): a small working in-memory object store
// shared by everything in the process. a(app, bucketUri) = getInstance, b(path) = getReference(path);
// field a = app.
package com.google.firebase.storage;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class c_2 {
    /** The stored objects by path ("logs/...", "avatars/<id>.jpg"). */
    public static final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    public final oa.d_2 a;
    public final com.google.firebase.inject.Provider<com.google.firebase.auth.internal.InternalAuthProvider> authProvider;
    public final com.google.firebase.inject.Provider<com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider> appCheckProvider;
    public final Uri bucket;

    c_2(oa.d_2 app, Uri bucket) {
        this.a = app;
        this.authProvider = null;
        this.appCheckProvider = null;
        this.bucket = bucket != null ? bucket : Uri.parse("gs://default-bucket");
    }

    public static c_2 a(oa.d_2 app, Uri bucket) {
        return new c_2(app, bucket);
    }

    public j_2 b(String path) {
        return new j_2(bucket.buildUpon().appendEncodedPath(path).build(), this);
    }
}
