/*
 * Serializable record of one game: a player's name, ELO and avatar, the start and end times, and
 * what the game added to scores, ELO, coins and win points. Static helpers total the ELO and count
 * results over a list of records, and instance helpers format the figures for display.
 */
package elmelio.ui.games;

import clock.AppClock;
import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class SavedGameInfo implements Serializable {
	private static final long serialVersionUID = 3685920403241195023L;

	public String PlayerName;
	public float PlayerELO;
	public String PlayerAvatar;

	/**
	 * Defaults to the creation time, so a record made when a game starts needs only EndTime set
	 * later.
	 */
	public long StartTime = AppClock.now().value.getTime();
	public long EndTime;

	public int addedScores;
	public float addedELO;
	public int addedCoins;
	public int addedWinPoints;

	public SavedBoardGame savedGame = null;

	public static SavedGameInfo getTestGame() {
		SavedGameInfo game = new SavedGameInfo();

		game.PlayerName = "TestGamer" + new Random().nextInt(1000);
		// nextInt() can be negative, so the remainder runs from -99 to 99 and the ELO from 1501 to
		// 1699.
		game.PlayerELO = new Random().nextInt() % 100 + 1600;
		game.StartTime = AppClock.now().value.getTime();
		game.EndTime = game.StartTime + 10 * 60 * 1000 + new Random().nextInt(10000);
		game.addedCoins = 1;
		game.addedScores = new Random().nextInt(60) - 30;
		game.addedELO = (new Random().nextInt(6000) - 3000) / 1000.0F;

		return game;
	}

	/**
	 * Walks from the newest entry (the list end) back and stops at the first one not ending on
	 * today's day, month and year. The list must be ordered oldest to newest.
	 */
	public static float getTodayAddedELO(List<SavedGameInfo> items) {
		Date today = AppClock.today().value;

		float todayAddedELO = 0;
		for (int i = items.size() - 1; i >= 0; --i) {
			SavedGameInfo item = items.get(i);
			Date itemDate = new Date(item.EndTime);
			if (itemDate.getDate() != today.getDate() || itemDate.getMonth() + 1 != today.getMonth() + 1
					|| itemDate.getYear() != today.getYear())
				break;

			todayAddedELO += item.addedELO;
		}

		// Truncates toward zero to one decimal: 2.37 gives 2.3 and -1.25 gives -1.2.
		return (int) (todayAddedELO * 10) / 10.0F;
	}

	/**
	 * Counts today's records whose addedWinPoints equals the given value. Like getTodayAddedELO,
	 * it walks from the end of the list and stops at the first record from another day.
	 */
	public static int getTodayAddedGameResults(List<SavedGameInfo> items, int addedWinPoints) {
		Date today = AppClock.today().value;

		int count = 0;
		for (int i = items.size() - 1; i >= 0; --i) {
			SavedGameInfo item = items.get(i);
			Date itemDate = new Date(item.EndTime);
			if (itemDate.getDate() != today.getDate() || itemDate.getMonth() + 1 != today.getMonth() + 1
					|| itemDate.getYear() != today.getYear())
				break;

			if (addedWinPoints == item.addedWinPoints)
				++count;
		}

		return count;
	}

	public float getAddedELO() {
		// Truncates toward zero to two decimals, so 1.239 gives 1.23.
		return (int) (addedELO * 100) / 100.0F;
	}

	public String getDuration() {
		long duration = EndTime - StartTime;

		// Gives the total minutes, with days and hours included, then the seconds without zero
		// padding: 3,725,000 ms gives 62:5.
		return (int) (duration / 86400000) * 24 * 60 +
				(int) (duration / 3600000 % 24) * 60 + (int) (duration / 60000 % 60) + 
				":" + (int) (duration / 1000 % 60);
	}

	public String getEndTime() {
		Date date = new Date(EndTime);

		// Date months are zero-based, hence the plus one. The fields are unpadded local time, e.g.
		// 3/7 9:5.
		return (date.getMonth() + 1) + "/" + date.getDate() + " " + date.getHours() + ":" + date.getMinutes(); 
	}

	public int getPlayerELO() {
		return (int)PlayerELO;
	}

	public static float getAddedELO(List<SavedGameInfo> games) {
		float totalELO = 0;
		for (int i = games.size() - 1; i >= 0; --i)
			totalELO += games.get(i).addedELO;

		return (int) (totalELO * 100) / 100.0F;
	}
}
