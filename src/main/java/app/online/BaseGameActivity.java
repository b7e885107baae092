/*
 * Sends achievement unlocks and leaderboard scores to Play Games, but only when the current login
 * is a Play Games one. With any other login, or a null authState, both calls do nothing.
 */
package app.online;

import com.google.android.gms.games.PlayGames;

import app.auth.PlayGamesSession;
import app.auth.SignInFragment;

/**
 * Game activity base above the sign-in layer; the Bluetooth and board-game activities build on it.
 * It reports achievements and leaderboard scores to Play Games for a Play Games login.
 */
public class BaseGameActivity extends SignInFragment {

    public void unlockAchievement(String id) {
        if (authState != null && authState.loginType == PlayGamesSession.LoginType.GoogleGames) {
            PlayGames.getAchievementsClient(this).unlock(id);
        }
    }

    public void submitScore(String id, float score) {
        if (authState != null && authState.loginType == PlayGamesSession.LoginType.GoogleGames) {
            // The float is cast down, so a score of 1516.8 is submitted as 1516.
            PlayGames.getLeaderboardsClient(this).submitScore(id, (long) score);
        }
    }
}
