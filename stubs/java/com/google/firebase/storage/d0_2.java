// Stand-in for Firebase Storage's UploadTask (putBytes; shrunk name): j(state) = tryChangeState (only
// the first call succeeds), n() = run the upload (stores the bytes), b = its success-listener queue
// (a(activity, executor, listener) = addOnSuccessListener), b_2 = TaskSnapshot.
package com.google.firebase.storage;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

public class d0_2 {
    public final j_2 reference;
    public final byte[] bytes;
    public final Listeners b = new Listeners();
    private final TaskCompletionSource<b_2> result = new TaskCompletionSource<>();
    private boolean queued;

    public d0_2(j_2 reference, byte[] bytes) {
        this.reference = reference;
        this.bytes = bytes;
    }

    public boolean j(int state) {
        if (queued) {
            return false;
        }
        queued = true;
        return true;
    }

    public void n() {
        c_2.objects.put(reference.path(), bytes.clone());
        result.setResult(new b_2());
    }

    public final class Listeners {
        public void a(Object activity, Object executor, OnSuccessListener listener) {
            result.getTask().addOnSuccessListener(listener);
        }
    }

    public final class b_2 {
        public final j_2 reference = d0_2.this.reference;
    }
}
