/*
 * Logs under the Leaderboards tag why the leaderboards intent could not be obtained. It does
 * nothing else.
 */
package playgames;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * The leaderboards screen could not be opened.
 */
public final class LeaderboardFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        Log.w("Leaderboards", "Leaderboards not shown: " + e.getMessage());
    }
}
