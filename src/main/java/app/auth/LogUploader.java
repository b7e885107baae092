/*
 * Holds a storage bucket reference and offers two operations on objects under logs/<id>: uploading
 * a text payload and fetching an entry's metadata. The constructor resolves the bucket named in
 * the app options and uses a null Uri when none is set. fetchMetadata builds the metadata task by
 * hand, rejects the bucket root and attaches the auth and app-check providers. It then queues the
 * task on an executor and routes the outcome through StorageResultListener and
 * StorageErrorListener. uploadLog starts an upload and reports success through UploadDoneListener.
 */
package app.auth;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.inject.Provider;
import com.google.firebase.storage.d0_2;

import java.io.UnsupportedEncodingException;

/** Uploads and reads logs in Firebase Storage. */
public final class LogUploader {

    /** The default Firebase Storage bucket reference. */
    public final com.google.firebase.storage.c_2 storage;

    /** Binds to the default storage bucket of the Firebase app. */
    public LogUploader() {
        oa.d_2 app = oa.d_2.d();
        app.b();
        oa.g_2 options = app.c;
        String bucket = options.f;
        if (bucket == null) {
            this.storage = com.google.firebase.storage.c_2.a(app, (Uri)null);
            return;
        }

        try {
            String bucketUrl = "gs://" + options.f;
            app.b();
            this.storage = com.google.firebase.storage.c_2.a(app, zb.f_2.c(bucketUrl));
        } catch (UnsupportedEncodingException e) {
            Log.e("FirebaseStorage", "Unable to parse bucket:".concat(bucket), e);
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
    }

    /**
     * Fetches storage metadata for one log entry, passing the result or a not-found
     * error to the callbacks.
     */
    public final void fetchMetadata(final String uid, final mb.UploadRequest failureCallback,
            final UploadCallback metadataCallback) {
        final String logPath = "logs/" + uid;

        final com.google.firebase.storage.j_2 fileReference = storage.b(logPath);
        TaskCompletionSource<com.google.firebase.storage.i_2> taskCompletionSource = new TaskCompletionSource<>();
        com.google.firebase.storage.e_2 metadataTask = new com.google.firebase.storage.e_2();
        metadataTask.b = fileReference;
        metadataTask.c = taskCompletionSource;
        Uri fileUri = fileReference.b;
        // rootUri keeps the scheme and bucket of the file's Uri but has an empty path.
        Uri rootUri = fileUri.buildUpon().path("").build();
        com.google.firebase.storage.c_2 owner = fileReference.c;
        com.google.android.gms.common.internal.m_2.a("storageUri cannot be null", rootUri != null);
        com.google.android.gms.common.internal.m_2.a("FirebaseApp cannot be null", owner != null);
        String rootName = rootUri.getPath();
        // Both paths are cut to their last segment. For logs/abc the file part is abc and the root
        // part is empty, so they differ and the request proceeds.
        int rootSlash = rootName.lastIndexOf('/');
        if (rootSlash != -1) {
            rootName = rootName.substring(rootSlash + 1);
        }

        String fileName = fileUri.getPath();
        int fileSlash = fileName.lastIndexOf('/');
        if (fileSlash != -1) {
            fileName = fileName.substring(fileSlash + 1);
        }

        // Equal last segments mean the reference is the bucket root, which this call refuses.
        if (rootName.equals(fileName)) {
            throw new IllegalArgumentException("getMetadata() is not supported at the root of the bucket.");
        } else {
            Object requestState = zb.c_2.e;
            oa.d_2 app = owner.a;
            app.b();
            Context context = app.a;
            Provider<InternalAuthProvider> authProvider = owner.authProvider;
            InternalAuthProvider auth;
            // A missing provider leaves auth or app check null; the request is still built with
            // that null.
            if (authProvider == null) {
                auth = null;
            } else {
                auth = authProvider.get();
            }

            Provider<InteropAppCheckTokenProvider> appCheckProvider = owner.appCheckProvider;
            InteropAppCheckTokenProvider appCheck;
            if (appCheckProvider == null) {
                appCheck = null;
            } else {
                appCheck = appCheckProvider.get();
            }

            metadataTask.e = new zb.c_2(context, auth, appCheck);
            // The task's output arrives through taskCompletionSource, so the listeners are
            // attached to its Task after the task is queued.
            c4.g0_2.a.execute(metadataTask);
            // Success forwards the metadata; a failure reaches failureCallback only for the one
            // error code StorageErrorListener accepts.
            taskCompletionSource.getTask().addOnSuccessListener(new StorageResultListener(metadataCallback)).addOnFailureListener(new StorageErrorListener(failureCallback));
        }
    }

    /** Uploads one log payload to Firebase Storage under the given name. */
    public final void uploadLog(final String firebaseAuthId, final String log, final app.core.IDialogCallback completionCallback) {
        // An empty log is skipped, and the callback then never fires.
        if (com.google.android.gms.common.api.internal.StringUtils.isEmpty(log)) {
            return;
        }

        String uploadPath = "logs/" + firebaseAuthId;

        com.google.firebase.storage.j_2 ref = storage.b(uploadPath);
        // getBytes uses the platform default charset.
        byte[] byteArray = log.getBytes();
        com.google.android.gms.common.internal.m_2.a("bytes cannot be null", byteArray != null);
        d0_2 uploadTask = new d0_2(ref, byteArray);
        if (uploadTask.j(2)) {
            uploadTask.n();
        }

        // Without a callback the upload still starts, but nothing listens for its outcome.
        if (completionCallback != null) {
            uploadTask.b.a(null, null, new UploadDoneListener(completionCallback));
        }

    }

}
