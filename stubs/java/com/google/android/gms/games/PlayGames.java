// Stand-in for Google Play Games Services v2's PlayGames entry point: the achievements and
// leaderboards clients of an activity.
package com.google.android.gms.games;

import android.app.Activity;

import com.google.android.gms.internal.games_v2.zzaq;
import com.google.android.gms.internal.games_v2.zzbw;
import com.google.android.gms.internal.games_v2.zzdq;

public class PlayGames {
    public static AchievementsClient getAchievementsClient(Activity activity) {
        return new AchievementsClient();
    }

    public static zzdq getLeaderboardsClient(Activity activity) {
        zzbw.zzb();
        return new zzdq(zzaq.zza(zzbw.zzc()));
    }
}
