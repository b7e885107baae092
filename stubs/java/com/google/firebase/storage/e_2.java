// Stand-in for Firebase Storage's GetMetadataTask (shrunk name): b = reference, c = result source,
// e = sender. Running it answers the object's metadata or error -13010 when it does not exist.
package com.google.firebase.storage;

import com.google.android.gms.tasks.TaskCompletionSource;

public class e_2 implements Runnable {
    public j_2 b;
    public TaskCompletionSource<i_2> c;
    public zb.c_2 e;

    @Override
    public void run() {
        byte[] data = c_2.objects.get(b.path());
        if (data == null) {
            c.setException(new h(-13010));
        } else {
            c.setResult(new i_2(b.path(), data.length));
        }
    }
}
