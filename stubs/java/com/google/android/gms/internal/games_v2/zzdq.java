// Stand-in for Google Play Games Services v2's LeaderboardsClient (obfuscated). Submitted scores are
// recorded in `submitted` as "leaderboardId=score".
package com.google.android.gms.internal.games_v2;

import android.content.Intent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.android.gms.tasks.Task;

public class zzdq {
    public static final List<String> submitted = new CopyOnWriteArrayList<>();

    public zzdq(Object o) {
    }

    public Task<Intent> getAllLeaderboardsIntent() {
        return Task.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
    }

    public void submitScore(String leaderboardId, long score) {
        submitted.add(leaderboardId + "=" + score);
    }
}
