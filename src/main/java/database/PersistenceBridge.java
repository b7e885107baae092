/*
 * Serves three unrelated roles, chosen by the constructor that built the instance, and reuses its
 * two fields under a different type in each. Built from a Repo and a WriteRequest, it is a
 * write-completion callback that logs and acknowledges a persisted write. Built from a
 * GamesContext, a request and a shortcut, it packs both into a Parcel for a games service call.
 * Built with no arguments, it is a synchronized string map over a HashMap. Calling a method meant
 * for another role fails with a ClassCastException on its casts.
 */
package database;

import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.games.internal.v2.appshortcuts.zzi;
import com.google.android.gms.games.internal.v2.appshortcuts.zzr;
import com.google.android.gms.internal.games_v2.zza;
import com.google.android.gms.internal.games_v2.zzc;
import com.google.android.gms.tasks.TaskCompletionSource;

import ad.display.SdkState;
import callbacks.WriteCallback;
import dbapi.DatabaseError;
import games.GamesContext;
import games.GamesService;
import games.ServiceClient;
import games.TaskCallback;

import java.util.HashMap;

public final class PersistenceBridge implements WriteCallback, com.google.android.gms.common.api.internal.p_2 {
    /**
     * Holds the WriteRequest, the request, or the backing HashMap, depending on the constructor
     * used.
     */
    public final Object values;
    /**
     * Holds the Repo, the shortcut, or a second HashMap, depending on the constructor used.
     */
    public final Object pending;

    public PersistenceBridge(GamesContext context, zzr request, zzi shortcut) {
        this.values = request;
        this.pending = shortcut;
    }

    @Override
    public void persistWrite(String errorCode, String errorMessage) {
        DatabaseError databaseError;
        // A null code means success, so no DatabaseError is built and the write is acknowledged
        // without an error.
        if (errorCode != null) {
            databaseError = DatabaseError.fromCode(errorCode, errorMessage);
        } else {
            databaseError = null;
        }
        Repo repo = (Repo) this.pending;
        WriteRequest writeRequest = (WriteRequest) this.values;
        // Logging runs before the acknowledgement, and both calls use the path stored in the write
        // request.
        Repo.logIfFailed(repo, "Persisted write", writeRequest.path, databaseError);
        Repo.ackWrite(repo, writeRequest.writeId, writeRequest.path, databaseError);
    }

    @Override
    public void accept(Object client, Object completionSource) {
        TaskCompletionSource source = (TaskCompletionSource) completionSource;
        zza service = (GamesService) ((ServiceClient) client).getService();
        // The completion source is wrapped in a TaskCallback so the service call can complete the
        // task it belongs to.
        TaskCallback callback = new TaskCallback(source);
        zzr request = (zzr) this.values;
        zzi shortcut = (zzi) this.pending;
        // Parcel contents are read back in the order they were written, so the callback must stay
        // ahead of the request and the shortcut.
        Parcel parcel = service.zza();
        zzc.zzd(parcel, callback);
        zzc.zzc(parcel, request);
        zzc.zzc(parcel, shortcut);
        service.zzc(4, parcel);
    }

    /**
     * Returns null for a missing key, and because putValue never stores null, a null result always
     * means the key is absent.
     */
    public String getValue(String key) {
        synchronized (this) {
            return (String) ((HashMap) this.values).get(key);
        }
    }

    /**
     * Empty or null keys are ignored, and a null value deletes the key instead of storing null.
     */
    public void putValue(String key, String val) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        synchronized (this) {
            if ("exb".equals(key)) {
                SdkState.instance.getClass();
                if (!TextUtils.isEmpty(val)) {
                    SystemClock.elapsedRealtime();
                }
            }
            if (val != null) {
                ((HashMap) this.values).put(key, val);
                return;
            }
            removeValue(key);
        }
    }

    /**
     * Returns true only when the key was present; the check and the removal hold one lock, so no
     * other thread can remove the key in between.
     */
    public boolean removeValue(String key) {
        synchronized (this) {
            if (!((HashMap) this.values).containsKey(key)) {
                return false;
            }
            ((HashMap) this.values).remove(key);
        }
        return true;
    }

    /**
     * Map role: values is the store that getValue, putValue and removeValue lock on this instance
     * to read and change.
     */
    public PersistenceBridge() {
        this.values = new HashMap<>();
        this.pending = new HashMap<>();
        SdkState state = SdkState.instance;
    }

    public PersistenceBridge(Repo repo, WriteRequest writeRequest) {
        this.pending = repo;
        this.values = writeRequest;
    }
}
