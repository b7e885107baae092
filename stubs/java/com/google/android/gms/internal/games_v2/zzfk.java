// Stand-in for Google Play Games Services v2's SnapshotsClient (obfuscated): there is no cloud save
// here, so open() fails with status 8 (internal error), as an unavailable service would.
package com.google.android.gms.internal.games_v2;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class zzfk {
    public zzfk(Object o) {
    }

    public Task<Object> open(String name, boolean createIfNotFound, int conflictPolicy) {
        return Task.forException(new ApiException(8));
    }
}
