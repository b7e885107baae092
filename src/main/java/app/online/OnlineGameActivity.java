/*
 * Base screen for networked checkers. It starts matches, sends game events to the opponent as byte
 * payloads through the subclass's sendBytes, and settles results in endGame. A match begins in
 * beginMatch or beginGame, which set AppState.networkGame so that endGame updates the rating,
 * coins, win counts and saved history instead of the offline period statistics. Draw, surrender,
 * timeout, block and report actions send a payload, call endGame if the controller is still
 * running, then call resetBoard, which stops the timer and clears the per-match flags. Several
 * methods cast this to GameSessionFragment or AchievementSync, so a subclass must also be one of
 * these.
 */
package app.online;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.activity.b_2;
import com.google.android.gms.common.api.internal.StringUtils;
import com.google.android.gms.internal.games_v2.zzaq;
import com.google.android.gms.internal.games_v2.zzbw;
import com.google.android.gms.internal.games_v2.zzdq;
import com.google.android.gms.internal.games_v2.zzfk;
import com.google.firebase.auth.FirebaseAuth;

import ad.display.ImageAssembler;
import app.auth.GameSessionFragment;
import app.auth.PlayGamesSession;
import app.auth.SignInFragment;
import app.board.menu.MessageDialog;
import app.board.menu.WaitingDialog;
import app.checkers.game.AchievementSync;
import app.checkers.game.CheckersSettings;
import app.checkers.game.GameController;
import clock.AppClock;
import cloud.PlayerSnapshot;
import common.AppState;
import common.ResultCallback;
import common.TimeSpan;
import app.ui.BaseDialog;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.ColorListener;
import elmelio.ui.games.GameOptions;
import elmelio.ui.games.SavedGameInfo;
import elmelio.ui.games.NewGameDialog;
import app.tables.GameSession;
import core.GameState;
import model.PeriodStatistics;
import model.PeriodStats;
import app.model.PieceColor;
import app.model.PlayerInfo;
import playgames.LeaderboardFailureListener;
import playgames.LeaderboardIntentListener;
import playgames.SnapshotCompleteListener;
import playgames.SnapshotContinuation;
import playgames.SnapshotFailureListener;
import prefs.PrefsWriter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.Set;

public abstract class OnlineGameActivity extends GameScreen {
    public ImageAssembler connection;
    public PlayerInfo opponentInfo;
    public GameTimer gameTimer;
    public boolean adsShown;
    /**
     * clearPendingMoves empties this list while holding its lock, so any other code that touches
     * the list must lock on the same object.
     */
    public ArrayList pendingMoveHandlers;
    /**
     * Set once continueGame has sent its request, so later calls return at once until resetState
     * clears it.
     */
    public boolean autoPlayed;
    public boolean isSearching;
    public GameController mainController;
    /**
     * drawOffered marks our own pending draw offer and drawProposed marks one received;
     * proposeDraw and requestDraw each clear the other flag before setting their own.
     */
    public boolean drawOffered;
    public boolean drawProposed;
    /**
     * While set, continueGame starts a fresh match through beginMatch instead of sending the
     * continue request.
     */
    public boolean pendingSignIn;
    public ProfileLoader profileLoader;
    public ResultCallback resultCallback;
    /**
     * A network endGame fills in the result, adds the entry to the game history and then sets this
     * to null, so each game is stored once.
     */
    public SavedGameInfo savedGame;

    // Alternates the side on every call, starting from a random one.
    public static PieceColor chooseRandomSide()
    {
        // The side is kept in the static EndgameProbe.playerColor, so every screen shares it. Only
        // the first call picks at random, and even that pick is flipped before it is returned: a
        // random WHITE returns BLACK, the next call returns WHITE, then BLACK again.
        if (androidx.emoji2.text.EndgameProbe.playerColor == null)
        {
            if (new Random().nextBoolean())
            {
                androidx.emoji2.text.EndgameProbe.playerColor = PieceColor.WHITE;
            }
            else
            {
                androidx.emoji2.text.EndgameProbe.playerColor = PieceColor.BLACK;
            }
        }

        androidx.emoji2.text.EndgameProbe.playerColor = androidx.emoji2.text.EndgameProbe.playerColor.opposite();
        return androidx.emoji2.text.EndgameProbe.playerColor;
    }

    /**
     * Counts reports received per category in prefs. "Block" adds the pending opponent's id to the
     * blocked set. Nothing is recorded when StringUtils.isEmpty is true for the payload.
     */
    public final void applyCensorship(GameMessage msg)
    {
        String name = msg.text;
        if (!StringUtils.isEmpty(name))
        {
            CheckersSettings bgSettings = this.settings;
            if (name.equals("Avatar"))
            {
                // Each "Avatar" report adds one to this counter. prepareGame hides the avatar once
                // the counter passes 2, so the third report (count 3) turns hasAvatar off.
                int isAvatarCensored = bgSettings.prefs.getInt("IsAvatarCensoredKey", 0);
                bgSettings.prefs.edit().putInt("IsAvatarCensoredKey", isAvatarCensored + 1).commit();
                bgSettings.prefs.getInt("IsAvatarCensoredKey", 0);
            }
            if (name.equals("Chat"))
            {
                int IsChatCensored = bgSettings.prefs.getInt("IsChatCensoredKey", 0);
                bgSettings.prefs.edit().putInt("IsChatCensoredKey", IsChatCensored + 1).commit();
            }
            if (name.equals("Block"))
            {
                GameSessionFragment session = (GameSessionFragment) this;
                String opponentId = session.pendingOpponent.id;
                // The id is added to the set that getBlockedPlayers returns, and the whole set is
                // written back; an id that is already blocked leaves the set as it was.
                Set<String> invisiblePlayers = bgSettings.getBlockedPlayers();
                invisiblePlayers.add(opponentId);
                bgSettings.prefs.edit().putStringSet("VisibleBlockedPlayersListKey", invisiblePlayers).commit();
            }
        }
    }

    /**
     * The colour is stored and networkGame is set before newGame, because endGame picks its
     * rating path from networkGame. Exceptions are only printed, so a failed start still leaves
     * the online flags set.
     */
    public final void beginGame(PieceColor myColor)
    {
        try
        {
            WaitingDialog.dismissCurrent();
            this.settings.setPlayerWhite(myColor == PieceColor.WHITE);
            AppState.networkGame = true;
            this.game = this.mainController;
            GameOptions.localGame = false;
            this.mainController.newGame(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing unless connected. The side is picked and the local board started before
     * anything is sent. Then queued move handlers are cleared, and three payloads go out in order:
     * the b_2.c(4) prefix plus "WHITE" or "BLACK", then the b_2.c(12) payload, then the player
     * profile.
     */
    public final void beginMatch()
    {
        if (this.isConnected())
        {
            PieceColor color = chooseRandomSide();
            beginGame(color);
            clearPendingMoves();
            String colorName = color == PieceColor.WHITE ? "WHITE" : "BLACK";
            sendBytes((b_2.c(4) + colorName).getBytes());
            sendBytes(("" + b_2.c(12)).getBytes());
            sendPlayerInfo();
        }
    }

    /**
     * Stops the clock first, then sends the same b_2.c(10) payload that continueGame sends.
     */
    public final void beginRematch()
    {
        gameTimer.stop();
        sendBytes(("" + b_2.c(10)).getBytes());
    }

    /**
     * Returns true only when connected and the pending opponent's id is on the block list. The
     * player is then reported as type 3 ("Block") and the match is left without scoring a loss. A
     * new search starts at once: in the saved private room with every dash stripped from its key,
     * so "ab-12-cd" becomes "ab12cd", or otherwise as a public search with an empty key.
     */
    public final boolean checkEliminated()
    {
        if (isConnected())
        {
            GameSessionFragment session = (GameSessionFragment) this;
            ChatPlayer opponent = session.pendingOpponent;
            if (opponent != null && this.settings.isBlocked(opponent.id, true))
            {
                reportPlayer(3);
                WaitingDialog.dismissCurrent();
                leaveGame(false);
                Toast.makeText(this.activity, "The player was eliminated by BLACK list.", Toast.LENGTH_SHORT).show();
                if (session.privateRoom)
                {
                    session.privateRoom = true;
                    String key = session.settings.prefs.getString("PrivateRoomKey", "");
                    if (key != null)
                    {
                        key = key.replaceAll("-", "");
                    }
                    session.joinChallenge(key, false);
                }
                else
                {
                    session.privateRoom = false;
                    session.joinChallenge("", true);
                }
                return true;
            }
        }
        return false;
    }

    public final void clearPendingMoves()
    {
        synchronized(pendingMoveHandlers)
        {
            pendingMoveHandlers.clear();
        }
    }

    /**
     * The b_2.c(10) request is sent at most once until resetState, because autoPlayed is set when
     * it goes out. With pendingSignIn set, a new match starts instead and autoPlayed stays clear.
     */
    @Override
    public void continueGame()
    {
        if (autoPlayed)
        {
            return;
        }

        if (pendingSignIn)
        {
            beginMatch();
        }
        else if (isConnected())
        {
            autoPlayed = true;
            sendBytes(("" + b_2.c(10)).getBytes());
        }
    }

    /**
     * Points are added to coins, and updateRating gets a score of 1 for a win, 0.5 for a draw and
     * 0 for a loss. A network game records nothing when the stored ad-click time is 10000 ms or
     * less ago: a click 4000 ms before the end skips the rating, history and coin updates, but
     * onGameEnd and onGameStart still run. An offline game is written to the current period's
     * statistics, and only when GameOptions.trackStats is true.
     */
    public final void endGame(int points, boolean isDraw, boolean winner)
    {
        try
        {
            boolean onlineGame = AppState.networkGame;
            if (onlineGame)
            {
                long lastAdClicked = this.settings.prefs.getLong("AdClickTimeKey", 0L);
                long now = ((Date) AppClock.getInstance().current).getTime();
                long lastClick = now - lastAdClicked;
                if (lastClick > 10000L)
                {
                    GameSessionFragment session = (GameSessionFragment) this;
                    if (session.opponent != null && session.opponent.name != null)
                    {
                        String opponentName = session.opponent.name;
                    }
                    PlayerInfo localPlayer = this.settings.getPlayerInfo();
                    // The opponent rating comes from opponentInfo when it is known, otherwise from
                    // savedGame.PlayerELO, otherwise it is the fixed 1287; updateRating is told
                    // whether opponentInfo supplied it.
                    float opponentRating = savedGame != null ? savedGame.PlayerELO : 1287;
                    boolean hasOpponentRating = opponentInfo != null;
                    if (hasOpponentRating)
                        opponentRating = opponentInfo.rating;
                    if (isDraw)
                        localPlayer.updateRating(opponentRating, 1 * 0.5f, hasOpponentRating);
                    else if (winner)
                        localPlayer.updateRating(opponentRating, 1, hasOpponentRating);
                    else
                        localPlayer.updateRating(opponentRating, 0, hasOpponentRating);
                    if (savedGame != null)
                    {
                        savedGame.addedCoins = points;
                        savedGame.addedELO = localPlayer.ratingChange;
                        savedGame.EndTime = ((Date) AppClock.getInstance().current).getTime();
                        savedGame.addedScores = 0;
                        if (isDraw == true)
                            savedGame.addedWinPoints = 0;
                        else if (winner == true)
                            savedGame.addedWinPoints = 1;
                        else
                            savedGame.addedWinPoints = -1;
                        // The board record is attached before the entry goes into the history, and
                        // clearing the field stops a later endGame from storing the same game
                        // twice.
                        savedGame.savedGame = mainController.buildSavedGame();
                        this.settings.getGameHistory().add(savedGame);
                        savedGame = null;
                    }
                    if (isDraw)
                        localPlayer.draws++;
                    else if (winner)
                        localPlayer.wins++;
                    else
                        localPlayer.losses++;
                    // Losses can take coins away: leaveGame and a lost timeout pass -2, and
                    // surrender passes -1.
                    localPlayer.coins += points;
                    this.settings.saveStatistics();
                    this.settings.syncStatistics();
                    openSnapshot(settings, false);
                }
                this.onGameEnd();
                this.onGameStart();
                return;
            }

            // hasPoints is true only for more than 1 point, so a 1-point timeout win counts as a
            // win without points.
            boolean hasPoints = points > 1;
            PeriodStatistics statistics = this.settings.getPeriodStatistics();
            // Periods are numbered from 1. With getPeriod() at 5 and firstPeriod at 3 the entry is
            // period 3, and it is created on first use.
            int period = this.settings.getPeriod() - this.settings.firstPeriod + 1;
            PeriodStats playerStats = (PeriodStats) statistics.periods.get(period);
            if (playerStats == null)
            {
                playerStats = new PeriodStats(period);
                statistics.periods.put(period, playerStats);
            }
            PlayerInfo localPlayer = this.settings.getPlayerInfo();
            // Offline games never change the rating, so the last rating change is set to zero.
            localPlayer.ratingChange = 0.0f;
            if (GameOptions.trackStats == true)
            {
                localPlayer.coins += points;
                if (isDraw)
                {
                    playerStats.addResult(PeriodStats.Outcome.Draw, new TimeSpan(0), hasPoints);
                }
                else if (winner)
                {
                    playerStats.addResult(PeriodStats.Outcome.Win, new TimeSpan(0), hasPoints);
                }
                else
                {
                    playerStats.addResult(PeriodStats.Outcome.Lost, new TimeSpan(0), hasPoints);
                }
                this.settings.saveStatistics();
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Every incoming move resets the timer to its full duration and restarts it only if it was
     * already running. A move that arrives with no moveHandler switches the screen offline and is
     * reported by toast and log, but it still resets the timer.
     */
    public final void handleMove(GameMessage msg)
    {
        MoveHandler handler = this.moveHandler;
        if (handler != null)
        {
            handler.onMove(msg);
        }
        else
        {
            this.settings.setOnline(false);
            Toast.makeText(this.activity, "Received move is not handled. It may be related with problems on the server.",
                    Toast.LENGTH_LONG).show();
            Log.e("ONLINE", "Received move is not handled. It may be related with problems on the server.");
        }
        GameTimer timer = gameTimer;
        timer.remaining = timer.duration;
        if (timer.running)
            timer.start();
    }

    /**
     * When not connected, only the waiting dialog is closed. Otherwise the session state is
     * released, and a running game counts as a 2-point loss if sendSurrender is true. The board,
     * current match and connection are then cleared, and the empty room id is saved.
     */
    public final void leaveGame(boolean sendSurrender)
    {
        if (isConnected())
        {
            ((GameSessionFragment) this).gameState.release();
            if (sendSurrender && mainController.isRunning())
            {
                endGame(-2, false, false);
            }
            resetBoard();
            this.currentMatch = null;
            connection.clear();
            this.settings.setRoomId("");
            this.settings.saveSettings();
        }
        else
        {
            WaitingDialog.dismissCurrent();
        }
    }

    /**
     * ErrorCallback calls this when the user leaves the new-game dialog opened in startGame.
     */
    public abstract void startBluetoothGame();

    /**
     * A network endGame calls this hook and then onGameStart right after it, whether or not any
     * stats were recorded; both are empty by default.
     */
    public void onGameEnd()
    {

    }

    public void onGameStart()
    {

    }

    /**
     * Works only for Play Games logins; other login types do nothing here. It shows a waiting
     * dialog and opens the "Snapshot-MyInfo" snapshot, creating it if it is missing, then passes
     * the result to SnapshotContinuation together with the game and forceSync.
     */
    public final void openSnapshot(BoardGame game, boolean forceSync)
    {
        SignInFragment activity = this.activity;
        if (activity.authState.loginType == PlayGamesSession.LoginType.GoogleGames)
        {
            PlayerSnapshot snapshot = new PlayerSnapshot();
            WaitingDialog.showWaiting(activity);
            zzbw.zzb();
            zzfk snapshotsClient = new zzfk(zzaq.zza(zzbw.zzc()));
            boolean createIfMissing = true;
            int conflictPolicy = 3;
            snapshotsClient.open("Snapshot-MyInfo", createIfMissing, conflictPolicy)
                    .addOnFailureListener(new SnapshotFailureListener())
                    .continueWith(new SnapshotContinuation(snapshot, game, forceSync))
                    .addOnCompleteListener(new SnapshotCompleteListener());
        }
    }

    /**
     * Ignored while our own offer is pending. The offer goes out only after the user confirms, and
     * confirming also clears drawProposed.
     */
    public void proposeDraw()
    {
        if (drawOffered)
            return;

        MessageDialog.showMessage(this.activity, R.string.term_menu_propose_draw, R.string.term_message_are_you_sure,
                        R.string.term_button_yes, R.string.term_button_cancel, new View.OnClickListener()
                        {
                            @Override
                            public final void onClick(View v)
                            {
                                if (drawProposed)
                                {
                                    drawProposed = false;
                                }

                                drawOffered = true;

                                sendBytes(("" + b_2.c(8)).getBytes());
                            }
                        },
                        null);
    }

    /**
     * Maps 1 to Avatar, 2 to Chat, 3 to Block, 4 to Cheating and 5 to Other, and sends the name
     * after the b_2.c(19) prefix; these are the names applyCensorship counts. Any other value hits
     * throw null, which raises a NullPointerException before anything is sent.
     */
    public final void reportPlayer(int reportType)
    {
        String type = null;
        if (reportType != 1) {
            if (reportType != 2) {
                if (reportType != 3) {
                    if (reportType != 4) {
                        if (reportType != 5) {
                            throw null;
                        } else {
                            type = "Other";
                        }
                    } else {
                        type = "Cheating";
                    }
                } else {
                    type = "Block";
                }
            } else {
                type = "Chat";
            }
        } else {
            type = "Avatar";
        }
        sendBytes((b_2.c(19) + type).getBytes());
    }

    /**
     * Repeat prompts are ignored while one is pending, and our own offer flag is cleared.
     * Accepting calls acceptDraw; rejecting leaves drawProposed set, so further prompts are
     * skipped until resetState runs.
     */
    public final void requestDraw()
    {
        if (drawProposed) {
            return;
        }
        if (drawOffered) {
            drawOffered = false;
        }
        drawProposed = true;
        MessageDialog.showMessage(this.activity, R.string.term_notification_header, R.string.term_message_opponent_proposes_draw,
                R.string.term_button_accept, R.string.term_button_reject, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        OnlineGameActivity.this.acceptDraw();
                    }
                }, null);
    }

    /**
     * A draw gives 0 coins and a rating score of 0.5. The board resets and the b_2.c(9) payload is
     * sent even when no game was running.
     */
    public void acceptDraw()
    {
        if (mainController.isRunning())
        {
            endGame(0, true, false);
        }
        resetBoard();
        sendBytes(("" + b_2.c(9)).getBytes());
    }

    /**
     * This method prepare everything for playing the new game.
     */
    public void prepareGame()
    {
        ready = false;
        GameSessionFragment session = (GameSessionFragment) this;
        OnlineUser currentUser = session.activity.getCurrentUser();
        // oppoInfo holds the local player's own profile from settings, and the lines below refresh
        // it from the signed-in user.
        PlayerInfo oppoInfo = session.settings.getPlayerInfo();
        oppoInfo.adClickCount = session.settings.prefs.getInt("AdClickCountKey", 0);
        session.openSnapshot(session.settings, false);
        oppoInfo.name = currentUser.displayName;
        oppoInfo.id = currentUser.id;
        oppoInfo.email = currentUser.email;
        oppoInfo.account = currentUser.email;
        // An empty photo URL leaves the previously stored one in place.
        if (!StringUtils.isEmpty(currentUser.photoUrl))
        {
            oppoInfo.photoUrl = currentUser.photoUrl;
        }
        AppState appState = session.settings;
        String key = oppoInfo.id;
        boolean isAvatarUploaded = appState.prefs.getBoolean("IsAvatarUploadKey" + key, false);
        // The avatar is shown only when an upload flag exists for this id, settings allow avatars,
        // and no more than 2 avatar reports have been counted.
        oppoInfo.hasAvatar = isAvatarUploaded && session.settings.canShowAvatar() && session.settings.prefs.getInt("IsAvatarCensoredKey", 0) <= 2;
        session.localPlayer = new ChatPlayer(oppoInfo.id, oppoInfo.name);
        if (!this.activity.isFinishing())
        {
            NewOnlineGameDialog.showDialog(this.activity, this.settings, (AchievementSync) this);
        }
    }

    public abstract void sendBytes(byte[] payload);

    public abstract void sendMessage(String message);

    /**
     * Anonymous logins send their profile as not signed in and never send an avatar. When an
     * avatar is allowed, it is sent after the profile payload.
     */
    public final void sendPlayerInfo()
    {
        PlayGamesSession.LoginType loginType = activity.authState.loginType;
        boolean isAnonymous = PlayGamesSession.LoginType.Anonymous == loginType;
        boolean isSignedIn = !isAnonymous;
        boolean showAvatar = isSignedIn && settings.canShowAvatar();

        String playerData = settings.getPlayerInfo().serialize(isSignedIn, showAvatar);
        byte[] payload = (b_2.c(6) + playerData).getBytes();
        sendBytes(payload);
        if (showAvatar) {
            ((GameSessionFragment) this).sendAvatar();
        }
    }

    /**
     * Autologin is turned off before leaving. Leaving passes true, so a running game is scored as
     * a 2-point loss. Firebase sign-out happens only when the user is signed in and auth is not
     * null.
     */
    public final void signOut()
    {
        PrefsWriter.putBoolean(this.settings.prefs, "AutologinKey", false);
        leaveGame(true);
        if (this.activity.isSignedIn()) {
            FirebaseAuth firebaseAuth = this.activity.authState.auth;
            if (firebaseAuth != null) {
                firebaseAuth.signOut();
            }
        }

    }

    /**
     * Only Play Games logins open the leaderboard list; any other login gets a notice asking the
     * user to sign in with Play Games.
     */
    @Override
    public final void showLeaderboards() {
        RChAppActivity activity = this.activity;
        if (activity.authState.loginType == PlayGamesSession.LoginType.GoogleGames) {
            zzbw.zzb();
            zzdq leaderboardsClient = new zzdq(zzaq.zza(zzbw.zzc()));
            leaderboardsClient.getAllLeaderboardsIntent().addOnSuccessListener(new LeaderboardIntentListener(activity)).addOnFailureListener(new LeaderboardFailureListener());
        } else {
            BaseDialog.showText(activity, this.settings.context.getString(R.string.term_notification_header), this.settings.context.getString(R.string.term_message_signin_with_play_games), this.settings.context.getString(R.string.term_button_ok));
        }

    }

    /**
     * The VIP button is only ever made visible, never hidden here, so non-VIP players see the
     * layout's default. The online info button appears only for non-anonymous logins and is given
     * both the reset and restore buttons.
     */
    @Override
    public final void showOptionsDialog() {
        CheckersSettings bgSettings = this.settings;
        int profileMode = PlayerProfileDialog.mode;
        PlayerInfo oppoInfo = bgSettings.getPlayerInfo();
        PlayerProfileDialog playerProfileDialog = PlayerProfileDialog.create(true, this, bgSettings, oppoInfo, this.activity.getCurrentUser(), (View.OnClickListener)null);
        ImageButton vipButton = (ImageButton)playerProfileDialog.findViewById(R.id.btnVip);
        if (oppoInfo.vip) {
            vipButton.setVisibility(View.VISIBLE);
        }
        Button restoreButton = (Button)playerProfileDialog.findViewById(R.id.dialogButtonRestore);
        Button resetButton = (Button)playerProfileDialog.findViewById(R.id.dialogButtonReset);
        resetButton.setOnClickListener(new ResetProfileListener(playerProfileDialog, bgSettings, this));
        restoreButton.setOnClickListener(new RestoreProfileListener(playerProfileDialog, bgSettings, this));
        if (activity.authState.loginType != PlayGamesSession.LoginType.Anonymous) {
            ImageButton imageButton = (ImageButton)playerProfileDialog.findViewById(R.id.btnOnlineInfoSettings);
            imageButton.setVisibility(View.VISIBLE);
            imageButton.setOnClickListener(new OnlineInfoSettingsListener(bgSettings, oppoInfo, restoreButton, resetButton, this, playerProfileDialog));
        }

        playerProfileDialog.show();
    }

    /**
     * Starting a local game first signs out, which turns off autologin and scores any running
     * match as a loss. When a colour is chosen, it is stored and a local game starts on
     * mainController; SignInCallback leads to sign-in and ErrorCallback to a Bluetooth game.
     */
    @Override
    public final void startGame()
    {
        signOut();
        this.activity.refreshMenu();
        NewGameDialog.showNewGameDialog(this.activity, this.settings, true, new ColorListener()
        {
            @Override
            public final void onColorChosen(PieceColor result)
            {
                settings.setPlayerWhite(result == PieceColor.WHITE);
                try
                {
                    mainController.newGame(true);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }, null, new SignInCallback(this), new ErrorCallback(this));
    }

    public final void resetBoard()
    {
        mainController.setState(0);
        mainController.reset();
        resetState();
    }

    /**
     * Returns 4000 and ends nothing when it is not the local turn of a started game, the game is
     * running, and showMessage is false. Every other path resets the board, shows a game-over
     * message and returns 0. Running out of time on our own turn in a running game is a 2-point
     * loss; on the other side with showMessage true, it is a 1-point win.
     */
    public final int handleTimeout(boolean showMessage)
    {
        int message;
        GameSession gameSession = mainController.session;
        boolean gameStarted = gameSession != null && gameSession.state == GameState.Started;
        boolean isLocalTurn = gameSession != null && mainController.getCurrentPlayer() == mainController.localPlayer;
        if (gameStarted && isLocalTurn)
        {
            if (mainController.isRunning())
            {
                mainController.sounds.play(mainController.sounds.getSound(R.raw.sound_lost));
                endGame(-2, false, false);
                message = R.string.term_message_timeout_you_lost;
            }
            else
            {
                message = R.string.term_message_timeout;
            }
        }
        else if (mainController.isRunning())
        {
           if (!showMessage)
               return 4000;

            mainController.sounds.play(mainController.sounds.getSound(R.raw.sound_win2));
            endGame(1, false, true);
            message = R.string.term_message_timeout_you_won;
        }
        else
        {
            message = R.string.term_message_timeout;
        }
        resetBoard();
        BaseDialog.showResource(this.activity, R.string.term_message_header_game_over, message, R.string.term_button_ok);
        return 0;
    }

    /**
     * The surrender payload is sent before the local result is recorded. Surrender costs 1 point,
     * where leaveGame charges 2.
     */
    public void showSurrenderDialog()
    {
        MessageDialog.showMessage(this.activity, R.string.term_menu_surrender,
                R.string.term_message_are_you_sure, R.string.term_button_yes, R.string.term_button_cancel, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        byte[] surrenderPayload = ("" + b_2.c(7)).getBytes();
                        OnlineGameActivity.this.sendBytes(surrenderPayload);
                        if (mainController.isRunning()) {
                            endGame(-1, false, false);
                        }
                        OnlineGameActivity.this.resetBoard();
                    }
                },
                null);
    }

    /**
     * Leaves mainController untouched; resetBoard calls this after resetting the controller. The
     * timer is stopped only if one exists.
     */
    public final void resetState() {
        GameTimer timer = gameTimer;
        if (timer != null) {
            timer.stop();
        }
        this.settings.setOnline(false);
        opponentInfo = null;
        drawOffered = false;
        isSearching = false;
        autoPlayed = false;
        drawProposed = false;
        adsShown = false;
        pendingSignIn = false;
    }
}
