/*
 * Holds what a profile install needs: an executor for results, a callback, the profile name and
 * target file, and header bytes chosen for this SDK. Results reach listeners through
 * notifyResultAsync, and a missing asset comes back as null instead of an exception.
 */
package androidx.profileinstaller;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

import profiles.DexProfileEntry;
import app.dispatch.ListenerTask;
import profiles.ProfileVersions;

public final class ProfileInstallTask {

    public final c_2.c_3 callback;
    public boolean done = false;
    public final Executor executor;
    public final byte[] headerBytes;
    public final String profileName;
    public DexProfileEntry[] profileEntries;
    public byte[] profileBytes;
    public final File profileFile;

    public ProfileInstallTask(AssetManager assets, Executor executor, c_2.c_3 callback, String profileName, File profileFile) {
        int sdk = Build.VERSION.SDK_INT;
        this.executor = executor;
        this.callback = callback;
        this.profileName = profileName;
        this.profileFile = profileFile;
        // Only API 24 to 34 get header bytes; 31 to 34 share one version and 28 to 30 another,
        // while earlier or later releases get null.
        this.headerBytes = (sdk < Build.VERSION_CODES.N || sdk > 34) ? null : switch (sdk) {
            case 34, 33, 32, 31 -> ProfileVersions.VERSION_API_31;
            case 30, 29, 28 -> ProfileVersions.VERSION_API_28;
            case 27 -> ProfileVersions.VERSION_API_27;
            case 26 -> ProfileVersions.VERSION_API_26;
            case 25, 24 -> ProfileVersions.VERSION_API_24;
            default -> null;
        };
    }

    public final FileInputStream openAssetStream(AssetManager manager, String assetName) throws IOException {
        try {
            return manager.openFd(assetName).createInputStream();
        } catch (FileNotFoundException ex) {
            String message = ex.getMessage();
            // Only a not-found error whose message mentions compression triggers callback.a();
            // every FileNotFoundException returns null, and other IOExceptions propagate.
            if (message != null && message.contains("compressed")) {
                callback.a();
            }
            return null;
        }
    }

    public final void notifyResultAsync(final int code, final Serializable data) {
        // The result is handed to the executor, so the listener runs wherever that executor runs
        // its tasks.
        executor.execute(new ListenerTask(this, code, 0, data));
    }
}
