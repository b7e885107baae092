/*
 * Receives the leaderboards intent from Play Games and starts it from the activity.
 */
package playgames;

import android.content.Intent;

import com.google.android.gms.tasks.OnSuccessListener;

import elmelio.checkers.RChAppActivity;

/**
 * Opens the Play Games leaderboards screen.
 */
public final class LeaderboardIntentListener implements OnSuccessListener<Intent> {
    /**
     * The result of that screen comes back to the activity's onActivityResult under this code.
     */
    public static final int RC_LEADERBOARD_UI = 9004;

    public final RChAppActivity activity;

    public LeaderboardIntentListener(RChAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Intent intent) {
        activity.startActivityForResult(intent, RC_LEADERBOARD_UI);
    }
}
