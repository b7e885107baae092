/*
 * Pushes the player's stored record to the game services and, before a game, may start a monthly
 * log upload. prepareGame runs the base setup, then uploads only while the sign-in email is set
 * and not yet marked as logged; any exception there is dropped, so setup carries on. onGameEnd
 * unlocks achievements and then submits leaderboard scores. Both read the shared settings' player
 * info and its ad-click counter.
 */
package app.checkers.game;

import java.util.Date;

import elmelio.checkers.R;


import app.auth.LogUploader;
import app.auth.UploadCallback;

import mb.UploadRequest;

import clock.AppClock;


import com.google.android.gms.common.api.internal.StringUtils;

import app.model.PlayerInfo;

import app.bluetooth.BluetoothChessController;

public final class AchievementSync extends BluetoothChessController
{
	@Override
	public final void prepareGame()
	{
		super.prepareGame();
		final CheckersSettings app = this.settings;
		try
		{
			final PlayerInfo player = app.getPlayerInfo();
			// The upload is attempted only when the email is non-empty and the "KeySignInEmailLogged"
			// preference is not yet true.
			if (!StringUtils.isEmpty(player.email)
					&& !app.prefs.getBoolean("KeySignInEmailLogged", false)) 
			{
				final AppClock calendarNow = AppClock.now();
				Date date = calendarNow.date;
				// Monthly file name: sign-in-v5<yy>M<month>.txt
				String fileName = "sign-in-v5" + (date.getYear() + 1900) % 100 + "M" + (date.getMonth() + 1) + ".txt";
				LogUploader uploader = new LogUploader();
				UploadRequest request = new UploadRequest();
				request.uploader = uploader;
				request.fileName = fileName;
				request.settings = app;
				// The metadata fetch starts the upload; the callback receives the same uploader,
				// file name and settings to carry it on.
				uploader.fetchMetadata(fileName, request, new UploadCallback(uploader, fileName, app));
			}
		} catch (Exception e){}
	}

	/**
	 * After an online game the achievements and leaderboards get the new record.
	 */
	@Override
	public final void onGameEnd()
	{
		updateAchievements();
		updateLeaderboards();
	}

	@Override
	public final void updateAchievements()
	{
		// Thresholds are strict: 10 games does not unlock this, 11 does.
		if (this.settings.getPlayerInfo().getGamesCount() > 10)
		{
			this.activity.unlockAchievement(this.activity.getString(R.string.achievement_beginner));
		}

		if (this.settings.getPlayerInfo().wins > 20)
		{
			this.activity.unlockAchievement(this.activity.getString(R.string.achievement_advanced_player));
		}

		if (this.settings.getPlayerInfo().getGamesCount() > 50)
		{
			this.activity.unlockAchievement(this.activity.getString(R.string.achievement_experienced_player));
		}

		// Ratio tiers also require a game count. So 501 games at ratio 5.0 pass this check and the
		// professional, expert and grandmaster checks, while a high ratio over 50 games or fewer
		// passes none of them.
		if (this.settings.getPlayerInfo().getGamesCount() > 50 && this.settings.getPlayerInfo().getWinRatio() >= 2.0)
		{
			this.activity.unlockAchievement(this.activity.getString(R.string.achievement_strong_player));
		}

		if (this.settings.getPlayerInfo().getGamesCount() > 200 && this.settings.getPlayerInfo().getWinRatio() >= 3.0)
		{
			this.activity.unlockAchievement(this.activity.getString(R.string.achievement_profesional_player));
		}

		if (this.settings.getPlayerInfo().getGamesCount() > 500 && this.settings.getPlayerInfo().getWinRatio() >= 3.0)
		{
			this.activity.unlockAchievement(this.activity.getString(R.string.achievement_expert));
		}

		if (this.settings.getPlayerInfo().getGamesCount() > 500 && this.settings.getPlayerInfo().getWinRatio() >= 5.0)
		{
			this.activity.unlockAchievement(this.activity.getString(R.string.achievement_grandmaster));
		}

		if (this.settings.prefs.getInt("AdClickCountKey", 0) >= 5)
		{
			this.activity.unlockAchievement(this.activity.getString(R.string.achievement_sponsor));
		}

		if (this.settings.isVip())
		{
			this.activity.unlockAchievement(this.activity.getString(R.string.achievement_vip));
		}
	}

	@Override
	public final void updateLeaderboards()
	{
		PlayerInfo player = this.settings.getPlayerInfo();

		// The rating is cut to int before the test, so a rating under 1 submits nothing; more than
		// 10 wins is also needed.
		if ((int)player.rating > 0 && player.wins > 10)
		{
			this.activity.submitScore(this.activity.getString(R.string.leaderboard_elo_rating),
			(int)player.rating);
		}

		if (player.getScore() > 0L)
		{
			this.activity.submitScore(this.activity.getString(R.string.leaderboard_score),
			player.getScore());
		}

		// The sponsors board receives the raw ad-click count whenever it is above zero.
		if (this.settings.prefs.getInt("AdClickCountKey", 0) > 0)
		{
			this.activity.submitScore(this.activity.getString(R.string.leaderboard_sponsors),
			this.settings.prefs.getInt("AdClickCountKey", 0));
		}

		if(player.puzzlesScore > 0)
		{
			this.activity.submitScore(this.activity.getString(R.string.leaderboard_puzzles_score),
				 player.puzzlesScore);
		}
		
		if (player.wins > 0)
		{
			this.activity.submitScore(this.activity.getString(R.string.leaderboard_wins),
			player.wins);
		}

		if (player.getGamesCount() > 0)
		{
			this.activity.submitScore(this.activity.getString(R.string.leaderboard_games),
			player.getGamesCount());
		}
	}
}
