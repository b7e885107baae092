/*
 * Wraps SharedPreferences: each getter reads one key with a default, and each setter writes one
 * key and commits at once. The player profile and the period statistics are parsed from JSON text
 * on first use, cached in fields and written back by savePlayer and saveStatistics; every alias of
 * getCurrentPlayer returns that same cached object. Some values live only in memory or in AppState
 * statics, not in prefs. prefs, context and the system managers must be set before the methods
 * that use them run.
 */
package elmelio.ui.games;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.accessibility.AccessibilityManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import app.checkers.game.SkinRepository;
import app.model.PlayerInfo;
import common.AppState;
import model.Debut;
import model.PeriodStatistics;
import serialization.JsonHelper;
import ui.board.BoardLayout;

/**
 * Base of the settings object: the "Preferences" file, the context, the system services and the
 * settings read from them. The main activity fills the fields when it starts.
 */
public class BaseSettings {

    /**
     * Every pref method reads this without a null check, so it must be set first.
     */
    public SharedPreferences prefs;
    public Context context;
    public Resources resources;
    public AudioManager audioManager;
    public AccessibilityManager accessibilityManager;
    public ConnectivityManager connectivityManager;

    /**
     * Cache for getCurrentPlayer; null means the profile has not been read yet.
     */
    public PlayerInfo player;
    public int savedLevel = -1;
    public int minLevel = 1;
    public int maxLevel = 7;
    public int defaultLevel = 3;

    public boolean parentalControl;
    public boolean tutorialShown;
    public boolean hintsEnabled;
    public boolean markLastMove;
    public boolean singlePlayerSelectable;
    public boolean highlightCellsAvailable;
    public boolean hideSinglePlayer;
    public boolean animationsEnabled;
    public boolean historyAvailable;
    public boolean biggerFiguresDefault;
    public boolean difficultyAvailable;
    public boolean keepScreenOn;
    public boolean autoRotate;
    public boolean randomStart;
    public boolean loading;

    /** The new-game dialog works only while this is set. */
    public boolean isActive = true;
    /** Load-dialog features: analyse, compose, my game position and PDN export. */
    public boolean showAnalyseButton = true;
    public boolean showComposeButton = true;
    public boolean canAnalyse = true;
    public boolean canShowPosition = true;
    public boolean canExportPdn = true;

    /** Names of the new-game buttons for white and black. */
    public int whiteLabelRes;
    public int blackLabelRes;

    public boolean hasSkins;
    public int selectedSkin = 1;
    /**
     * A raw list; its element type is not fixed here.
     */
    public ArrayList skinEntries = new ArrayList();
    public int savedCount;

    public SavedBoardGame pendingGame;
    public SavedBoardGame lastSavedGame;
    public Debut lastOpening;
    public String currentOnlineId;
    public String onlineRoom;
    public ArrayList undoStack;

    /**
     * 0 means this start has not been counted yet; getLaunchCount fills it once.
     */
    private int launchCount;

    /** The settings object of the running app, whatever context asks. */
    public static BaseSettings get(Context context) {
        // The context argument is not read.
        return AppState.instance;
    }

    public Object getLayout() {
        return new BoardLayout();
    }

    public final int getLevel() {
        // Returns defaultLevel, 3, until a level is stored; a stored value comes back as is, with
        // minLevel and maxLevel not applied.
        return this.prefs.getInt("LevelKey", this.defaultLevel);
    }

    public final void setLevel(int level) {
        // commit writes synchronously on the calling thread; its success result is ignored here
        // and in the other setters.
        this.prefs.edit().putInt("LevelKey", level).commit();
    }

    public final boolean isSoundEnabled() {
        return this.prefs.getBoolean("PlaySounds", true);
    }

    /** True once the ad-free purchase has been made. */
    public final boolean isUnlocked() {
        // An absent key reads false, so ads show until the flag is stored.
        return this.prefs.getBoolean("AppUnlocked", false);
    }

    public final boolean canShowAd() {
        return !isUnlocked();
    }

    public final boolean isRussian() {
        // Read from the default locale on each call, so a locale change takes effect without a
        // restart.
        return "ru".equals(Locale.getDefault().getLanguage());
    }

    /** Openings are named in the language of the device: Russian names on Russian devices. */
    public final boolean useLocalNames() {
        // useLocalNames and useAlternateTitles both come down to this same locale test.
        return isRussian();
    }

    public final boolean useAlternateTitles() {
        return useLocalNames();
    }

    public final boolean isAccessibilityEnabled() {
        // False when the manager was never set.
        return this.accessibilityManager != null && this.accessibilityManager.isEnabled();
    }

    public final boolean isNetworkAvailable() {
        // No manager, or no active network, reads as not connected.
        NetworkInfo info = this.connectivityManager == null ? null : this.connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Counts this start on the first call, so it is 1 on the app's first start. */
    public final int getLaunchCount() {
        // Example: a stored count of 4 gives 5, which is written back and cached; later calls on
        // this object return 5 without writing.
        if (this.launchCount == 0) {
            this.launchCount = this.prefs.getInt("LaunchCountKey", 0) + 1;
            this.prefs.edit().putInt("LaunchCountKey", this.launchCount).commit();
        }
        return this.launchCount;
    }

    public final int getStartCount() {
        return getLaunchCount();
    }

    public final boolean isPromptAllowed(String key) {
        // A key never written reads false, so the prompt is allowed until setPromptShown stores
        // true.
        return !this.prefs.getBoolean(key, false);
    }

    public final void setPromptShown(String key, boolean shown) {
        this.prefs.edit().putBoolean(key, shown).commit();
    }

    /** A flag not yet stored reads as true. */
    public final boolean getBoolean(String key) {
        return this.prefs.getBoolean(key, true);
    }

    public final void putBoolean(String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).commit();
    }

    public final void setSinglePlayer(boolean singlePlayer) {
        this.prefs.edit().putBoolean("IsSinglePlayer", singlePlayer).commit();
    }

    public final void setPlayerWhite(boolean white) {
        this.prefs.edit().putBoolean("MyCheckersAreWhites", white).commit();
    }

    public final void setMyCheckersWhite(boolean white) {
        setPlayerWhite(white);
    }

    /** The board of the game kept for the next start; an empty text means no game. */
    public final void setSavedGameData(String data) {
        this.prefs.edit().putString("SavedGameBoardData", data).commit();
    }

    /** Every write is committed at once, so the kept game is complete here. */
    public final void commitSavedGame() {
        this.prefs.edit().commit();
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** The chosen skin (pref "ChosenSkin", 1-based), as SkinRegistry reads it. */
    public final SkinEntry getSelectedSkin() {
        // context must be set; each call asks SkinRepository.getInstance for the chosen skin
        // again.
        return SkinRepository.getInstance(this.context).getChosenSkin();
    }

    public final int getSkinAImageResId() {
        return SkinRepository.getInstance(this.context).getChosenSkin().whitePieceBig;
    }

    public final int getSkinBImageResId() {
        return SkinRepository.getInstance(this.context).getChosenSkin().blackPieceBig;
    }

    public final Set<String> getBlockedPlayers() {
        // Copied into a new HashSet because the set that getStringSet returns must not be
        // modified; changes to the copy are not saved.
        return new HashSet<>(this.prefs.getStringSet("VisibleBlockedPlayersListKey", new HashSet<String>()));
    }

    /** The player's profile, read from prefs on first use. */
    public final PlayerInfo getCurrentPlayer() {
        if (this.player == null) {
            // Empty text and a parse failure both end in a fresh PlayerInfo; after a failure the
            // stored text stays until savePlayer overwrites it.
            String data = this.prefs.getString("PlayerInfoKey", "");
            if (data.length() != 0) {
                try {
                    this.player = (PlayerInfo) JsonHelper.parse(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (this.player == null)
                this.player = new PlayerInfo();
        }
        return this.player;
    }

    public final PlayerInfo getPlayerInfo() {
        return getCurrentPlayer();
    }

    public final PlayerInfo getPlayer() {
        return getCurrentPlayer();
    }

    public final PlayerInfo getProfile() {
        return getCurrentPlayer();
    }

    public final PlayerInfo getStats() {
        return getCurrentPlayer();
    }

    public final PlayerInfo stats() {
        return getCurrentPlayer();
    }

    public final void savePlayer() {
        try {
            // Serializes the cached profile, loading it first if needed; on failure the stack
            // trace is printed and the old text stays.
            this.prefs.edit().putString("PlayerInfoKey", JsonHelper.serialize(getCurrentPlayer())).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isVip() {
        // Loads the profile from prefs if it is not cached yet.
        return getCurrentPlayer().vip;
    }

    public final boolean canShowAvatar() {
        return this.prefs.getBoolean("ShowAvatarKey", true);
    }

    public final Set<String> getBlockedNames() {
        return new HashSet<>(this.prefs.getStringSet("BlockedNamesKey", new HashSet<String>()));
    }

    public final void setOnline(boolean online) {
        // Sets the AppState static, not a pref, so the value lasts only while the process runs.
        AppState.networkGame = online;
    }

    public final void setRoomId(String roomId) {
        // Kept in memory only; saveSettings writes it to prefs.
        this.onlineRoom = roomId;
    }

    public final void saveSettings() {
        this.prefs.edit().putString("OnlineRoomKey", this.onlineRoom).commit();
    }

    public final void setUndoAllowed(boolean allowed) {
        // Stored inverted: allowing undo writes false to DisableUndoMove.
        this.prefs.edit().putBoolean("DisableUndoMove", !allowed).commit();
    }

    /** While set, leaving the running online game counts as an escape at the next start. */
    public final void promptLeave(boolean prompt) {
        this.prefs.edit().putBoolean("EscapeGameKey", prompt).commit();
    }

    /** The game ended normally: leaving now is no escape. */
    public final void finishGame() {
        promptLeave(false);
    }

    /** True when the player (by id or by name) is on the block list. */
    public final boolean isBlocked(String player, boolean visible) {
        // The same string is checked against both the id list and the name list.
        return getBlockedPlayers().contains(player) || getBlockedNames().contains(player);
    }

    /** Index of the first statistics period (month) counted; 0 until the statistics are read. */
    public int firstPeriod;
    public model.PeriodStatistics periodStatistics;

    /** The current statistics period: months since January 1970. */
    public final int getPeriod() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Calendar.MONTH counts from 0, so the value rises by 1 each month and by 12 each year, in
        // the default time zone.
        return (now.get(java.util.Calendar.YEAR) - 1970) * 12 + now.get(java.util.Calendar.MONTH);
    }

    /** The player's results per period, read from prefs on first use. */
    public final PeriodStatistics getPeriodStatistics() {
        if (this.periodStatistics == null) {
            // On the very first read the current period becomes the default and is written back,
            // so firstPeriod stays fixed from then on.
            this.firstPeriod = this.prefs.getInt("FirstStatPeriodKey", getPeriod());
            this.prefs.edit().putInt("FirstStatPeriodKey", this.firstPeriod).commit();
            String data = this.prefs.getString("PeriodStatisticsKey", "");
            if (data.length() != 0) {
                try {
                    // Same fallback as the profile: empty or unreadable text gives a new
                    // PeriodStatistics.
                    this.periodStatistics = (PeriodStatistics) JsonHelper.parse(data);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (this.periodStatistics == null)
                this.periodStatistics = new PeriodStatistics();
        }
        return this.periodStatistics;
    }

    public final void saveStatistics() {
        // Saves the profile first; each save has its own try, so a failure in one does not stop
        // the other.
        savePlayer();
        try {
            this.prefs.edit().putString("PeriodStatisticsKey", JsonHelper.serialize((Serializable) getPeriodStatistics())).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** There is no statistics server: the statistics are kept on the device. */
    public final void syncStatistics() {
        saveStatistics();
    }
}
