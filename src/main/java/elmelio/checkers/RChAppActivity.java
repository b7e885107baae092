/*
 * Runs the main checkers board screen. onCreate builds the settings, opening tree, endgame tables,
 * online session and game controller, starts or resumes a game, and sets up billing, prompts and
 * ads while the app is locked. Button handlers act on the shared game controller and session, and
 * the choices made in showMenu go to MenuClickHandler. updateControls recomputes button visibility
 * from settings, replay and network flags after state changes. onStop saves a started game or else
 * leaves online play, onResume imports any pending composed position, and onDestroy stops the
 * online poller.
 */
package elmelio.checkers;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdManager;
import app.ads.AdsManager;
import app.ads.BannerAdListener;

import adsinit.MobileAdsInitListener;

import app.ai.AiPlayer;
import app.ai.MatchSearch;
import app.ai.GameSession;
import ai.WeightTables;

import base.BoardGameActivity;

import app.bridge.BoardRenderer;
import app.bridge.BoardView;
import app.bridge.AnimatedBoardBase;
import board.OnlinePollCallback;
import board.TouchExplorer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.google.android.gms.common.api.internal.StringUtils;
import com.google.android.gms.common.api.internal.GameTitle;
import com.google.android.gms.common.internal.DrawRules;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.MobileAds;

import common.AppState;
import common.DelayedTask;
import common.DialogCallback;
import common.PeriodicRunner;
import common.PeriodicTask;
import common.RandomHolder;
import common.Stopwatch;

import config.StartupFlags;

import consent.ConsentInfo;

import dialogs.AdsHasShownListener;
import dialogs.ControlsRefresher;
import app.board.menu.FreeAppDialog;
import dialogs.SessionMonitor;

import display.DisplayConfig;
import ad.display.ImageAssembler;

import app.tables.Benchmark;
import app.tables.Board;
import elmelio.ui.games.BoardGame;
import app.tables.Move;
import app.tables.MoveList;
import app.tables.MovePath;
import app.tables.MoveTree;
import app.ai.ColorPlayer;
import app.tables.PlayerSlot;
import app.tables.AiPlayerSlot;
import app.tables.TableCache;


import core.GameBase;
import model.Debut;
import core.GameState;
import app.model.PieceColor;
import app.model.PlayerInfo;
import app.model.Position;
import game.SearchBase;

import app.checkers.game.AchievementSync;
import app.checkers.game.CheckersSettings;
import app.checkers.game.GameController;
import gameplay.LoadCallback;
import app.checkers.game.ReplaySession;
import gameplay.RulesDialog;
import gameplay.RulesDismissListener;
import app.checkers.game.SkinRepository;

import input.BoardMoveListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import menu.MenuDialog;

import elmelio.ui.checkers.CheckersGadgetView;
import elmelio.ui.games.BoardCell;
import elmelio.ui.games.DifficultyListener;
import elmelio.ui.games.GameFlags;
import elmelio.ui.games.OkButtonListener;
import elmelio.ui.games.ParentalControlListener;
import elmelio.ui.games.SavedBoardGame;
import elmelio.ui.games.SavedGameInfo;
import elmelio.ui.games.NewGameDialog;
import elmelio.ui.games.SettingsDialog;
import elmelio.ui.games.SkinCycleListener;
import elmelio.ui.games.SkinEntry;
import elmelio.ui.games.SkinPrevListener;
import elmelio.ui.games.TalkBackListener;

import monetization.BillingManager;
import monetization.ConsentManager;
import monetization.NativeAdManager;

import app.auth.MatchSession;
import app.auth.OnlineGameController;

import online.AccountFilter;
import app.online.GameTimer;
import app.online.NewOnlineGameDialog;
import app.online.ComplaintMenuListener;
import online.OnlineServices;
import online.ReviewPrompt;
import online.SharePrompt;

import playservices.ServicesAvailability;
import playservices.ServicesVersion;

import prefs.PrefsWriter;

import purchases.BillingConnectionListener;

import rules.PieceTables;

import serialization.JsonHelper;

import ui.board.BoardSettings;

import startup.AppInitializer;

import tables.LibraryLoader;

import tasks.TaskHolder;

import clock.AppClock;

import uihelpers.HighlightType;
import uihelpers.ImmersiveMode;
import uihelpers.ScreenHelper;
import uihelpers.SoundPlayer;

public class RChAppActivity extends BoardGameActivity {

	/**
	 * Always 0, assigned once in the static initializer below.
	 */
	public static final int defaultFlag;

	// UI Components
	public CheckersGadgetView gadgetView;
	/**
	 * Board view looked up in onCreate; the hint highlights, the settings rebuild and the
	 * controller wiring all work on it.
	 */
	public RCheckersBoardView boardView = null;

	static {
		defaultFlag = 0;
	}

	/**
	 * Refreshes the controls right away and posts a ControlsRefresher with a 1 ms delay, then asks
	 * the controller to show its notice. Any exception is printed and swallowed.
	 */
	public final void restartGame() {

		try {

			ControlsRefresher callback = new ControlsRefresher(this);
			DelayedTask.post(this, 1L, callback);
			updateControls();

			gameController.showNotice();

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Does nothing when the ad policy is disabled or the layout has no ad container. The banner
	 * view is created and added only when the container is empty, so repeated calls reuse it.
	 * Every call that gets past the checks requests a new ad and stamps the time in adConfig,
	 * which btnPlay_Click uses to space out reloads.
	 */
	public final void loadBannerAd() {
		AdsManager ads = AdsManager.getInstance();
		if (ads.policy.isDisabled())
			return;
		// Find the Ad Container
		ViewGroup adContainer = (LinearLayout) findViewById(R.id.adsViewContainer);
		if (adContainer == null) return;
		// Initialize an Ad View
		if (adContainer.getChildCount() == 0) {
			ads.banner = new BannerAdView(this);
			ads.banner.setAdUnitId("YANDEX_BANNER_AD_UNIT_ID");
			ads.banner.setAdSize(ads.bannerSize(this));
			ads.banner.setBannerAdEventListener(new BannerAdListener(ads, this));
			adContainer.addView(ads.banner);
		}
		// Create an Ad Request
		AdRequest adRequest = new AdRequest.Builder().build();
		ads.banner.loadAd(adRequest);
		ads.adConfig = AppClock.now();
	}

	/**
	 * Records the unlock in prefs, marks the current player as VIP and sets the ads-disabled flag.
	 * It then hides both the native and the regular banner views and refreshes the controls;
	 * errors in the view part are printed and ignored.
	 */
	public final void unlockApp() {
		CheckersSettings settings = this.settings;
		settings.prefs.edit().putBoolean("AppUnlocked", true).commit();
		settings.getCurrentPlayer().vip = true;
		// The ad managers' shared policy now keeps every further ad away.
		AppState.DEFAULT.adsDisabled = true;

		try {
			View nativeAd = NativeAdManager.getInstance().bannerView;
			if (nativeAd != null)
				nativeAd.setVisibility(View.GONE);

			View banner = AdsManager.getInstance().banner;
			if (banner != null)
				banner.setVisibility(View.GONE);

			updateControls();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Finds a suggested move for the current position and highlights its squares. The stopwatch is
	 * reset first, so the elapsed time shown afterwards covers the search. The search runs while
	 * holding the AiPlayer class lock, so hint searches using that lock run one at a time.
	 */
	public void btnHint_Click(View view) {

		Stopwatch.instance.reset();

		MatchSearch searcher = gameController.session;
		MovePath hMove = null;
		if (searcher != null) {
			synchronized (AiPlayer.class) {
				// The slot links the new player to the current game and its prefs before any
				// search.
				AiPlayer player = new AiPlayer(12);
				PlayerSlot callback = new AiPlayerSlot(player);
				callback.game = searcher;
				callback.prefs = searcher.settings.prefs;
				try {
					// The root pick is tried first with level 14 from the history, legal lines and
					// side to move. A full search runs only when that returns null. The search
					// uses level 14, or 13 when the benchmark score is 180 or more, so a score of
					// 200 gives 13.
					hMove = AiPlayer.pickBestRoot(14, searcher.history, searcher.legalLines, searcher.currentSide);

					if (hMove == null) {
						long score = Benchmark.instance.runBenchmark();
						int level = 14;
						if (score >= 180L) {
							level = 13;
						}
						hMove = player.searchMove(searcher.board, level);
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

		// When no move is found nothing is drawn. Otherwise the gadget shows the elapsed time and
		// the result of a fresh benchmark run. Old highlights are then cleared, and the from and
		// to squares of every step are highlighted exclusively.
		if (hMove != null) {

			CheckersGadgetView gadgetView = (CheckersGadgetView) this.findViewById(R.id.checkersBottomGadget);

			gadgetView.setText("Time: " + Stopwatch.instance.elapsed().millis + " Benchmark: " + Benchmark.instance.runBenchmark());
			gadgetView.invalidate();

			this.boardView.clearHighlights();

			for (Move rm : hMove.moves) {
				this.boardView.highlight(rm.from, HighlightType.Exclusive);
				this.boardView.highlight(rm.to, HighlightType.Exclusive);
			}

			this.boardView.invalidate();
		}
	}

	@Override
	public void btnMenu_Click(View view) {
		showMenu();
	}

	/**
	 * On the first launch this only restarts the game. On later launches it refreshes any ad
	 * sources that are due, then hands an AdsHasShownListener to DrawRules.showNewGameAd.
	 */
	public void btnPlay_Click(View view) {
		if (settings.getLaunchCount() == 1) {
			restartGame();
			return;
		}
		AdsManager ads = AdsManager.getInstance();
		View banner = ads.banner;
		if (banner != null && banner.getVisibility() != View.GONE && !ads.policy.isDisabled()
				&& !ads.policy.isBlocked()) {
			// A visible, allowed banner reloads only when 120 seconds have passed since the time
			// stamped in adConfig. For a load at time t, a press before t + 120000 ms keeps the
			// current ad, and a press at or after that reloads it and restamps the time.
			long reloadTime = 120 * 1000L + ads.adConfig.value.getTime();
			Date reloadDate = new Date(reloadTime);
			if (reloadDate.getTime() <= AppClock.now().value.getTime()) {
				// Create an Ad Request
				AdRequest adRequest = new AdRequest.Builder().build();
				ads.banner.loadAd(adRequest);
				ads.adConfig = AppClock.now();
			}
		}

		AdManager adManager = AdManager.getInstance();
		// AdManager restarts only when it has a context, is not disabled and is paused. Native ads
		// reload only after they were initialized and requested for an activity.
		if (adManager.context != null && !adManager.policy.isDisabled() && adManager.paused) {
			Context context = adManager.context;
			adManager.start(adManager.slot, context);
		}

		NativeAdManager nativeAds = NativeAdManager.getInstance();
		if (!nativeAds.policy.isDisabled() && nativeAds.initialized) {
			Activity activity = nativeAds.activity;
			if (activity != null && nativeAds.requested) {
				nativeAds.loadAds(activity, nativeAds.firstUnitId, nativeAds.secondUnitId);
			}
		}

		AdsHasShownListener listener = new AdsHasShownListener(this);
		DrawRules.showNewGameAd(listener);
	}

	public void btnSave_Click(View view) {
		try {
			gameController.saveGame();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Builds and shows the settings dialog. The callback below is handed to the OK listener and
	 * applies changes afterwards: a new skin rebuilds the board graphics, a changed level updates
	 * the engine, and the controls and board frame are refreshed.
	 */
	public void btnSettings_Click(View view) {

		DialogCallback callback = new DialogCallback() {
			@Override
			public final void onResult(Object data) {
				RChAppActivity activity = RChAppActivity.this;
				RCheckersBoardView view = (RCheckersBoardView) activity.findViewById(R.id.gameBoard);
				MatchSearch loader = activity.gameController.session;
				Board board;
				if (loader != null) {
					board = loader.board;
				} else {
					board = null;
				}

				BoardSettings skin = view.getSettingsSkin();

				// The rebuild runs only when the skin chosen in settings differs from the one the
				// view currently uses.
				if (view.skin != skin) {

					view.skin = skin;

					// Release board bitmaps.
					BoardView light = BoardRenderer.lightCellImage;
					if (light != null) {
						Bitmap bmp = light.bitmap;
						if (bmp != null) {
							bmp.recycle();
						}
						BoardRenderer.lightCellImage = null;
					}

					BoardView dark = BoardRenderer.darkCellImage;
					if (dark != null) {
						Bitmap bmp = dark.bitmap;
						if (bmp != null) {
							bmp.recycle();
						}
						BoardRenderer.darkCellImage = null;
					}

					view.initRenderer();

					view.renderer.setBitmapResource(view.getSkin().boardImage);

					view.reloadSkin();

					// Recreate cells.
					Context context = view.getContext();
					Dictionary<BoardCell, Position> cellMap = view.cellMap;
					int columns = view.getXCellCount();
					int rows = view.getYCellCount();

					// Every cell is replaced by one built for the new skin. The old cell's figure
					// is copied over, and an old cell that was a key in cellMap is re-keyed to its
					// replacement. The array is indexed [row][column] while Position takes
					// (column, row), so cell [2][5] maps to Position(5, 2).
					for (int i = 0; i < columns; i++) {
						for (int j = 0; j < rows; j++) {

							BoardCell oldCell = view.getCells()[j][i];
							BoardCell newCell = view.createCell(context, j, i);

							if (null != oldCell) {
								newCell.copyFigure(oldCell.figure);

								// Replace the position mapping for that cell.
								if (null != cellMap.get(oldCell)) {
									cellMap.remove(oldCell);
									cellMap.put(newCell, new Position(i, j));
								}
							}
							view.getCells()[j][i] = newCell;
						}
					}

					view.layoutCells();

					// With a running game, the figures are cleared and placed again from the
					// engine's board; without one, the copied figures remain.
					if (null != board) {
						try {
							view.clearFigures();
							view.placeFigures(board);
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}

					view.invalidate();

					// Get the gadget.
					CheckersGadgetView gadgetView = (CheckersGadgetView) activity.findViewById(R.id.checkersBottomGadget);
					// The gadget takes its colours from the chosen skin and keeps its current font
					// size. Players are set again only when both sides exist.
					SkinRepository repo = SkinRepository.getInstance(activity);
					BoardSettings colors = repo.getChosenSkin();
					gadgetView.setColors(gadgetView.fontSize, colors.lightColor, colors.darkColor, colors.textColor,
							colors.borderColor);
					gadgetView.updateLayout();
					ColorPlayer white = gadgetView.whitePlayer;
					if (white != null) {
						ColorPlayer black = gadgetView.blackPlayer;
						if (black != null) {
							gadgetView.setPlayers(white, black);
						}
					}
				}

				GameController controller = activity.gameController;
				SearchBase engine = controller.engine;
				// The engine level is synced to the saved setting only when an engine exists and
				// its level differs, and a short toast reports the change.
				if (engine != null && engine.level != controller.settings.getLevel()) {
					controller.engine.level = controller.settings.getLevel();
					String message = controller.settings.resources.getString(R.string.term_toast_difficulty_changed);
					Toast.makeText(controller.context, message, Toast.LENGTH_SHORT).show();
				}

				activity.updateControls();
				// The board frame follows the saved ShowBoardFrame value, falling back to the
				// GameFlags default.
				view.setBoardFrameVisible(activity.settings.prefs.getBoolean("ShowBoardFrame", GameFlags.defaultShowBoardFrame));
			}
		};

		SettingsDialog dialog = new SettingsDialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.game_settings_dialog);
		dialog.getWindow().setBackgroundDrawableResource(R.drawable.bkg_control_box);

		CheckBox parentalControlBox = dialog.findViewById(R.id.parentalControlBox);
		parentalControlBox.setOnClickListener(new ParentalControlListener(parentalControlBox, this, settings, dialog));

		CheckBox boxTalkBack = dialog.findViewById(R.id.boxTalkBack);
		boxTalkBack.setOnClickListener(new TalkBackListener(boxTalkBack, settings, this));

		Button okButton = dialog.findViewById(R.id.dialogButtonOK);
		OkButtonListener okListener = new OkButtonListener(settings, dialog, this, callback);
		okButton.setOnClickListener(okListener);

		View boxDarkCells = dialog.findViewById(R.id.boxDarkCells);
		// Many boxes below get their checked state from prefs and are then hidden unconditionally,
		// so they cannot be changed on this screen.
		int minLevel = settings.minLevel;
		boxDarkCells.setVisibility(View.GONE);
		dialog.findViewById(R.id.immersiveModeBox).setVisibility(View.GONE);
		dialog.findViewById(R.id.randomBox).setVisibility(View.GONE);

		if (dialog.findViewById(R.id.chooseRulesBox) != null) {
			dialog.findViewById(R.id.chooseRulesBox).setVisibility(View.GONE);
		}

		CheckBox parentalControlBox2 = dialog.findViewById(R.id.parentalControlBox);
		// The parental box appears only when parental control is available, and it is checked when
		// a non-empty password is stored.
		if (settings.parentalControl) {
			String psw = settings.prefs.getString("ParentalControlPsw", "");
			boolean found = !StringUtils.isEmpty(psw);
			parentalControlBox2.setChecked(found);
		} else {
			parentalControlBox2.setVisibility(View.GONE);
		}

		View boxMandatoryJumps = dialog.findViewById(R.id.boxMandatoryJumps);
		boxMandatoryJumps.setVisibility(View.GONE);

		CheckBox boxNumbers = dialog.findViewById(R.id.numbersBox);
		boxNumbers.setChecked(settings.prefs.getBoolean("BoardNumbersKey", false));
		boxNumbers.setVisibility(View.GONE);

		CheckBox boxMovesHistory = dialog.findViewById(R.id.historyBox);
		boxMovesHistory.setChecked(settings.prefs.getBoolean("MovesHistoryKey", false));
		if (!settings.historyAvailable) {
			boxMovesHistory.setVisibility(View.GONE);
		}

		CheckBox boxShowBiggerFigures = dialog.findViewById(R.id.boxShowBiggerFigures);
		boxShowBiggerFigures.setChecked(settings.prefs.getBoolean("ShowBiggerFigures", settings.biggerFiguresDefault));
		boxShowBiggerFigures.setVisibility(View.GONE);

		CheckBox boxFlipBoardHorizontally = dialog.findViewById(R.id.boxFlipHorizontally);
		boxFlipBoardHorizontally.setChecked(this.getSharedPreferences("Preferences", Context.MODE_PRIVATE).getBoolean("FlipBoardHorizontally", false));
		boxFlipBoardHorizontally.setVisibility(View.GONE);

		CheckBox boxFlipBoardVertically = dialog.findViewById(R.id.boxFlipVertically);
		boxFlipBoardVertically.setChecked(settings.prefs.getBoolean("FlipBoardVerticallyKey", false));
		boxFlipBoardVertically.setVisibility(View.GONE);

		CheckBox autoDiceBox = dialog.findViewById(R.id.autoDiceBox);
		autoDiceBox.setChecked(settings.prefs.getBoolean("AutoDiceKey", true));
		autoDiceBox.setVisibility(View.GONE);

		CheckBox longMovesBox = dialog.findViewById(R.id.longMovesBox);
		longMovesBox.setChecked(settings.prefs.getBoolean("LongMovesKey", true));
		longMovesBox.setVisibility(View.GONE);

		CheckBox quickMovesBox = dialog.findViewById(R.id.quickMovesBox);
		quickMovesBox.setChecked(settings.prefs.getBoolean("QuickMovesKey", false));
		quickMovesBox.setVisibility(View.GONE);

		CheckBox boxTalkBack_1 = dialog.findViewById(R.id.boxTalkBack);
		boxTalkBack_1.setChecked(settings.prefs.getBoolean("TalkBackKey2", false));
		if (!AppState.talkBackEnabled) {
			boxTalkBack_1.setVisibility(View.GONE);
		}

		CheckBox boxMaxCapturing = dialog.findViewById(R.id.maxCapturingBox);
		boxMaxCapturing.setChecked(settings.prefs.getBoolean("MaxCapturingKey", true));
		boxMaxCapturing.setVisibility(View.GONE);

		CheckBox boxDoublingCube = dialog.findViewById(R.id.doublingCubeBox);
		boxDoublingCube.setChecked(settings.prefs.getBoolean("DoublingCubeKey", false));
		boxDoublingCube.setVisibility(View.GONE);

		CheckBox boxPlaySounds = dialog.findViewById(R.id.playSoundsBox);
		boxPlaySounds.setChecked(settings.prefs.getBoolean("PlaySounds", true));

		CheckBox boxHighlightCells = dialog.findViewById(R.id.highlightCellsBox);
		boxHighlightCells.setChecked(settings.prefs.getBoolean("HighlightCells", true));
		if (!settings.highlightCellsAvailable) {
			boxHighlightCells.setVisibility(View.GONE);
		}

		CheckBox boxHighlightHome = dialog.findViewById(R.id.highlightHome);
		boxHighlightHome.setChecked(settings.prefs.getBoolean("HighlightHome", false));
		boxHighlightHome.setVisibility(View.GONE);

		CheckBox boxSingleMode = dialog.findViewById(R.id.isSinglePlayerBox);
		boxSingleMode.setChecked(settings.prefs.getBoolean("IsSinglePlayer", true));

		CheckBox boxShowBoardFrame = dialog.findViewById(R.id.showBoardFrameBox);
		boxShowBoardFrame.setChecked(settings.prefs.getBoolean("ShowBoardFrame", GameFlags.defaultShowBoardFrame));

		// singlePlayerSelectable picks which of two boxes to hide: when false the board-frame box
		// goes, and when true the single-player box goes. hideSinglePlayer hides the single-player
		// box in any case. onCreate sets both flags to true, so only the frame box remains.
		if (!settings.singlePlayerSelectable) {
			boxShowBoardFrame.setVisibility(View.GONE);
		} else {
			boxSingleMode.setVisibility(View.GONE);
		}
		if (settings.hideSinglePlayer) {
			boxSingleMode.setVisibility(View.GONE);
		}

		CheckBox boxMarkLastMove = dialog.findViewById(R.id.markLastMoveBox);
		boxMarkLastMove.setChecked(settings.prefs.getBoolean("UseMarkLastMove", true));
		if (!settings.markLastMove) {
			boxMarkLastMove.setVisibility(View.GONE);
		}

		CheckBox boxShowAttackedPieces = dialog.findViewById(R.id.showAttackedPiecesBox);
		boxShowAttackedPieces.setChecked(settings.prefs.getBoolean("UseShowAttackedPiecesKey", false));
		boxShowAttackedPieces.setVisibility(View.GONE);

		CheckBox enableHintBox = dialog.findViewById(R.id.enableHintBox);
		enableHintBox.setChecked(settings.prefs.getBoolean("EnableHintKey", false));
		enableHintBox.setVisibility(View.GONE);

		CheckBox enableUndoBox = dialog.findViewById(R.id.enableUndoBox);
		// The undo box shows the inverse of DisableUndoMove, so a checked box means undo is
		// allowed.
		enableUndoBox.setChecked(!settings.prefs.getBoolean("DisableUndoMove", false));
		if (!GameFlags.undoAllowed) {
			enableUndoBox.setVisibility(View.GONE);
		}

		SeekBar difficultySeekBar = dialog.findViewById(R.id.difficultySeekBar);
		if (!settings.difficultyAvailable) {
			dialog.findViewById(R.id.difficultyDesc).setVisibility(View.INVISIBLE);
			dialog.findViewById(R.id.difficultySeekBar).setVisibility(View.GONE);
			dialog.findViewById(R.id.difficultyMinValue).setVisibility(View.GONE);
			dialog.findViewById(R.id.difficultyMaxValue).setVisibility(View.GONE);
			dialog.findViewById(R.id.difficultyLevel).setVisibility(View.GONE);
		} else {
			// The seek bar counts from zero: max is maxLevel - minLevel and progress is level -
			// minLevel, while the label shows level + 1 - minLevel. With minLevel 1, maxLevel 12
			// and level 3, the bar spans 0 to 11, sits at 2 and reads level 3.
			difficultySeekBar.setMax(settings.maxLevel - minLevel);
			difficultySeekBar.setProgress(settings.getLevel() - minLevel);
			TextView difficultyLevel = dialog.findViewById(R.id.difficultyLevel);
			String levelText = settings.resources.getString(R.string.term_stats_level).toLowerCase() + " "
					+ (settings.getLevel() + 1 - minLevel);
			difficultyLevel.setText(levelText);

			difficultySeekBar.setContentDescription(levelText);
			DifficultyListener listener = new DifficultyListener(settings, this, dialog, difficultyLevel, difficultySeekBar);
			difficultySeekBar.setOnSeekBarChangeListener(listener);
		}

		TextView boardSizeDesc = dialog.findViewById(R.id.boardSizeDesc);
		SeekBar boardSizeSeekBar = dialog.findViewById(R.id.boardSizeSeekBar);
		TextView boardSizeMinValue = dialog.findViewById(R.id.boardSizeMinValue);
		TextView boardSizeMaxValue = dialog.findViewById(R.id.boardSizeMaxValue);

		boardSizeDesc.setVisibility(View.GONE);
		boardSizeSeekBar.setVisibility(View.GONE);
		boardSizeMinValue.setVisibility(View.GONE);
		boardSizeMaxValue.setVisibility(View.GONE);

		ImageButton chgSkin = dialog.findViewById(R.id.btnChangeImageSkin);
		ImageButton btnChangeSkinPrev = dialog.findViewById(R.id.btnChangeSkinPrev);
		ImageButton btnChangeSkinNext = dialog.findViewById(R.id.btnChangeSkinNext);

		// With skins, the centre and next buttons share one cycling listener and the previous
		// button gets its own; the centre starts on the selected skin's preview image. Without
		// skins all three buttons are hidden.
		if (settings.hasSkins) {
			SkinCycleListener chgSkinListener = new SkinCycleListener(settings, chgSkin);
			SkinPrevListener chgSkinPrevListener = new SkinPrevListener(settings, chgSkin);
			chgSkin.setVisibility(View.VISIBLE);
			chgSkin.setImageResource(settings.getSelectedSkin().previewImage);
			chgSkin.setOnClickListener(chgSkinListener);

			btnChangeSkinPrev.setVisibility(View.VISIBLE);
			btnChangeSkinPrev.setOnClickListener(chgSkinPrevListener);

			btnChangeSkinNext.setVisibility(View.VISIBLE);
			btnChangeSkinNext.setOnClickListener(chgSkinListener);

		} else {
			chgSkin.setVisibility(View.GONE);
			btnChangeSkinPrev.setVisibility(View.GONE);
			btnChangeSkinNext.setVisibility(View.GONE);
		}

		SettingsDialog.prepare(settings, dialog);

		dialog.show();

	}

	/**
	 * Does nothing without a session. The branches below take back one move or a pair depending on
	 * the game mode, whose move was last and whether the game ended; any exception is printed.
	 */
	public void btnUndo_Click(View view) {
		GameController controller = gameController;
		if (controller.session == null) {
			return;
		}

		try {
			boolean isHumanSide = controller.currentSide().isHuman;
			ArrayList moves = gameController.session.history.moves;
			Move lastMove = moves.size() == 0 ? null : (Move) moves.get(moves.size() - 1);
			// Compares the colour of the final history move with the side to move; only the
			// ended-game branch uses it, to choose between one undo and a pair.
			boolean isLastMoveByMe = lastMove.color == gameController.currentSide().color;

			if (gameController.singlePlayer && gameController.currentSide().isHuman
					&& gameController.session.history.moves.size() > 1
					&& !gameController.session.isLastMoveByCurrentSide()) {

				// Undo my move and my opponent's move, then it's my turn again.
				gameController.session.undoMovePair();
			} else if (gameController.singlePlayer && gameController.currentSide().isHuman
					&& gameController.session.history.moves.size() > 0
					&& gameController.session.isLastMoveByCurrentSide()) {

				// Undo my opponent's move, now it's my turn again.
				gameController.session.undo();
			} else if (gameController.singlePlayer && gameController.session.history.moves.size() > 0
					&& gameController.session.state == GameState.Ended) {

				// The game is over, undo.
				if (isLastMoveByMe) {
					gameController.session.undo();
				} else {
					gameController.session.undoMovePair();
				}
				// After an ended game is undone, the side to move is resumed.
				gameController.currentSide().resume();
			} else if (!gameController.singlePlayer && gameController.session.history.moves.size() > 0) {
				// Simply undo.
				gameController.session.undo();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Shows no menu during a replay. Each item added is a string resource id that MenuClickHandler
	 * compares against. The developer items need both the DEV pref and a signed-in account.
	 */
	@Override
	public final void showMenu() {
		if (GameFlags.isReplay) {
			return;
		}
		MenuDialog menu = new MenuDialog(this);
		if (settings.prefs.getBoolean("DEV", false) && session.activity.isSignedIn()) {
			menu.addItem(R.string.term_button_stats_reset, false, false);
			menu.addItem(R.string.term_menu_manage_avatars, false, false);
		}
		View.OnClickListener helpListener = new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				Context context = RChAppActivity.this;
				RulesDialog rulesDialog = new RulesDialog(context);
				rulesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				rulesDialog.setContentView(R.layout.rcheckers_rules_dialog);
				rulesDialog.getWindow().setBackgroundDrawableResource(R.drawable.bkg_control_box);
				((TextView) rulesDialog.findViewById(R.id.rulesView))
						.setText(Html.fromHtml(context.getText(R.string.term_rcheckers_teacher_rules).toString()));
				((Button) rulesDialog.findViewById(R.id.dialogButtonOK))
						.setOnClickListener(new RulesDismissListener(rulesDialog));
				rulesDialog.show();
			}
		};
		View helpButton = menu.findViewById(R.id.btnMenuHelp);
		helpButton.setOnClickListener(helpListener);
		helpButton.setVisibility(View.VISIBLE);
		// A connected network game gets the online set of items. Otherwise the offline set is
		// used: VIP only while locked, history and chat only when signed in, swap sides only when
		// signed out, and privacy options only while locked and when consent reports them as
		// required.
		if (AppState.networkGame && session.isConnected()) {
			if (session.activity.isSignedIn()) {
				menu.addItem(R.string.term_menu_games_history, false, false);
			}
			menu.addItem(R.string.term_online_about_me, false, false);
			menu.addItem(R.string.term_online_about_opponent, false, false);
			menu.addItem(R.string.term_online_leaderboard, false, false);
			menu.addItem(R.string.term_menu_turn_off_timer, false, false);
			menu.addItem(R.string.term_button_chat, false, false);
			menu.addItem(R.string.term_button_settings, false, false);
			menu.addItem(R.string.term_menu_save_game, false, false);
		} else {
			if (!settings.isUnlocked()) {
				menu.addItem(R.string.term_menu_vip, false, false);
			}
			if (session.activity.isSignedIn()) {
				menu.addItem(R.string.term_menu_games_history, false, false);
				menu.addItem(R.string.term_button_chat, false, false);
			}
			menu.addItem(R.string.term_menu_solve_composition, true, false);
			if (!session.activity.isSignedIn()) {
				menu.addItem(R.string.term_button_swap_sides, false, false);
			}
			menu.addItem(R.string.term_menu_save_game, false, false);
			menu.addItem(R.string.term_menu_load_game, false, false);
			menu.addItem(R.string.term_menu_my_game_position, false, false);
			menu.addItem(R.string.term_menu_openings, false, false);
			menu.addItem(R.string.term_menu_stats, false, false);
			if (!settings.isUnlocked()) {
				ConsentInfo consentInfo = ConsentManager.instance.consentInfo;
				if (consentInfo != null
						&& consentInfo.getPrivacyOptionsRequirementStatus() == ConsentInfo.RequirementStatus.REQUIRED) {
					menu.addItem(R.string.term_button_privacy_options, false, false);
				}
			}
		}
		menu.open(new MenuClickHandler(this, this));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		ImmersiveMode.enabled = true;
		ImmersiveMode.apply(getWindow());
		ScreenHelper.setupDisplay(this);
		ScreenHelper.setupOrientation(this);
		userId = this.getString(R.string.default_web_client_id);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.main);
		this.boardView = (RCheckersBoardView) this.findViewById(R.id.gameBoard);
		this.gadgetView = (CheckersGadgetView) this.findViewById(R.id.checkersBottomGadget);

		TextView txtTimemout = (TextView) this.findViewById(R.id.txtTimemout);
		TextView txtLeftCounter = (TextView) this.findViewById(R.id.txtLeftCounter);

		// Apply the correct palette based on the selected skin.
		CheckersGadgetView gadget = this.gadgetView;
		BoardSettings skin = SkinRepository.getInstance(this).getChosenSkin();
		gadget.backgroundColor = Color.parseColor("#22FFFFFF");
		gadget.setColors(12, skin.lightColor, skin.darkColor, skin.textColor, skin.borderColor);

		// A fresh settings object becomes AppState.instance before its fields are filled, then
		// gets system services, prefs and resources from this activity. Several fields get a
		// default here and are overwritten further down, so the later value wins; maxLevel, for
		// example, is 7 here and 12 at the end.
		CheckersSettings settings2 = new CheckersSettings();
		settings2.prefs = null;
		settings2.resources = null;
		settings2.audioManager = null;
		settings2.connectivityManager = null;
		settings2.savedLevel = -1;
		settings2.player = null;
		AppState.instance = settings2;
		settings2.context = this;

		settings2.audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
		settings2.accessibilityManager = (AccessibilityManager) this.getSystemService(Context.ACCESSIBILITY_SERVICE);
		settings2.connectivityManager = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
		settings2.prefs = this.getSharedPreferences("Preferences", Context.MODE_PRIVATE);
		settings2.resources = this.getResources();

		settings2.parentalControl = false;
		settings2.tutorialShown = false;
		settings2.hintsEnabled = false;
		settings2.markLastMove = false;

		settings2.minLevel = 1;
		settings2.maxLevel = 7;
		settings2.defaultLevel = 3;
		settings2.singlePlayerSelectable = false;
		settings2.highlightCellsAvailable = true;

		settings2.whiteLabelRes = 0;
		settings2.blackLabelRes = 0;
		settings2.hideSinglePlayer = false;
		settings2.hasSkins = false;
		settings2.selectedSkin = 1;
		settings2.skinEntries = new ArrayList<>();
		settings2.savedCount = 0;

		settings2.animationsEnabled = true;
		settings2.historyAvailable = false;
		settings2.biggerFiguresDefault = true;
		settings2.difficultyAvailable = true;

		// VIP status starts out mirroring the unlocked state.
		settings2.getCurrentPlayer().vip = settings2.isUnlocked();

		settings2.keepScreenOn = true;
		settings2.autoRotate = true;
		settings2.randomStart = false;

		settings2.pendingGame = null;
		settings2.lastOpening = null;
		settings2.gamesByCategory = new HashMap<>();
		settings2.savedGamesKey = "SavedGames2";
		settings2.currentOnlineId = null;
		settings2.onlineRoom = null;
		settings2.boardState = null;
		settings2.lastSavedGame = null;
		settings2.composedGame = null;
		settings2.undoStack = null;
		settings2.openingsCache = null;
		settings2.problemsCache = null;

		// Days passed since the start date, halved.
		int startOffset;
		try {
			AppClock startDate;
			try {
				// The first pattern expects a time part that the string lacks, so its parse throws
				// and the date-only pattern is used instead. A ParseException from the second
				// parse sets the offset to 0.
				long millis = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss").parse("2019.06.21").getTime();
				startDate = new AppClock(millis);
			} catch (Exception ex) {
				long millis = new SimpleDateFormat("yyyy.MM.dd").parse("2019.06.21").getTime();
				startDate = new AppClock(millis);
			}
			// 86400000 is the number of milliseconds in a day, so 101 whole days give 101 / 2 =
			// 50.
			long days = (AppClock.current().value.getTime() - startDate.value.getTime()) / 86400000L;
			startOffset = (int) days / 2;
		} catch (ParseException ex) {
			startOffset = 0;
		}

		PlayerInfo.startOffset = startOffset + 3391;

		GameFlags.defaultShowBoardFrame = false;
		settings2.hideSinglePlayer = true;
		settings2.whiteLabelRes = R.string.term_new_game_white;
		settings2.blackLabelRes = R.string.term_new_game_black;

		GameFlags.undoAllowed = true;
		settings2.markLastMove = true;
		settings2.hintsEnabled = true;
		settings2.parentalControl = true;
		settings2.singlePlayerSelectable = true;

		// Available skins
		ArrayList allSkins = SkinRepository.getInstance(this).skins;
		// Every skin from the repository is added, and hasSkins becomes true only if at least one
		// exists.
		for (Object item : allSkins) {
			SkinEntry entry = (SkinEntry) item;
			settings2.hasSkins = true;
			settings2.skinEntries.add(entry);
		}
		settings2.selectedSkin = 1;

		// Replay session
		ReplaySession replay = new ReplaySession();
		replay.opening = null;
		replay.boardView = null;
		// The replay state starts with no opening and no board view, at index -1, before any move.
		replay.moveIndex = -1;
		settings2.boardState = replay;

		// Build the opening tree from the known openings.
		GameSession book = GameSession.INSTANCE;
		List<Debut> openings = settings2.getOpenings();
		book.openings = openings;
		for (Debut debut : openings) {
			MoveTree node = book.root;
			ArrayList moves = ((MoveList) debut).moves;
			if (moves != null && moves.size() != 0) {
				for (Object item : moves) {
					Move move = (Move) item;
					MoveTree child = null;
					for (Object candidate : node.children) {
						MoveTree existing = (MoveTree) candidate;
						if (existing.move.matches(move)) {
							child = existing;
							break;
						}
					}
					if (child == null) {
						child = new MoveTree(move);
						node.children.add(child);
					}
					node = child;
				}
			}
		}

		PieceTables.men.load(WeightTables.men);
		PieceTables.kings.load(WeightTables.kings);
		PieceTables.edges.load(WeightTables.edges);
		AppState.talkBackEnabled = true;
		GameBase.isFreshGame = false;

		// Load end game tables
		TableCache cache = TableCache.getInstance();
		Context context = this.getBaseContext();
		// Every piece count from 2 to 4 is split into white and black totals of at least one each,
		// and each total into men and kings. Two pieces give the four one-against-one tables with
		// a man or king per side. The counts 2, 3 and 4 give 4, 12 and 25 calls, 41 in all, and
		// three king-only tables follow.
		for (int pieces = 2; pieces <= 4; pieces++) {
			for (int whiteTotal = 1; whiteTotal < pieces; whiteTotal++) {
				int blackTotal = pieces - whiteTotal;
				for (int whiteKings = 0; whiteKings <= whiteTotal; whiteKings++) {
					int whites = whiteTotal - whiteKings;
					for (int blackKings = 0; blackKings <= blackTotal; blackKings++) {
						int blacks = blackTotal - blackKings;
						cache.loadTable(context, whites, blacks, whiteKings, blackKings);
					}
				}
			}
		}

		TableCache.getInstance().loadTable(this.getBaseContext(), 0, 0, 3, 3);
		TableCache.getInstance().loadTable(this.getBaseContext(), 0, 0, 3, 2);
		TableCache.getInstance().loadTable(this.getBaseContext(), 0, 0, 2, 3);

		LibraryLoader lib = LibraryLoader.getInstance();
		Context ct = this.getBaseContext();
		// A second table set is indexed by white and black totals only. For 2 to 4 pieces each
		// pair summing to the count is read from assets, six files in all; 1 white and 2 black
		// read mtw/db12b.dat. A read failure is rethrown as a RuntimeException naming the path,
		// which ends onCreate. maxPieces ends as the largest total loaded.
		for (int pieces = 2; pieces <= 4; pieces++) {
			for (int whiteTotal = 1; whiteTotal < pieces; whiteTotal++) {
				for (int blackTotal = 1; blackTotal < pieces; blackTotal++) {
					int validationTotal = whiteTotal + blackTotal;
					if (validationTotal == pieces) {
						LibraryLoader.Table[][] tables = lib.tables;
						if (tables[whiteTotal][blackTotal] == null) {
							String filePath = "mtw/";
							String fileName = "db" + whiteTotal + blackTotal + "b";
							fileName += ".dat";
							String assetPath = filePath + fileName;
							LibraryLoader.Table[] row = tables[whiteTotal];
							LibraryLoader.Table table = new LibraryLoader.Table();
							table.data = null;
							row[blackTotal] = table;

							try {
								AssetManager assets = ct.getAssets();
								InputStream input = assets.open(assetPath);
								LibraryLoader.Table cell = tables[whiteTotal][blackTotal];
								cell.data = new byte[input.available()];
								input.read(cell.data);
								input.close();

								if (validationTotal > lib.maxPieces) {
									lib.maxPieces = validationTotal;
								}

							} catch (IOException ex) {
								ex.printStackTrace();
								String message = "File not found " + assetPath;
								throw new RuntimeException(message);
							}
						}
					}
				}
			}
		}

		settings2.maxLevel = 12;
		settings2.randomStart = true;
		NewOnlineGameDialog.invitesEnabled = false;
		settings2.tutorialShown = true;
		StartupFlags.initialized = true;
		StartupFlags.ready = true;

		// Hints are turned off when the current player's account passes AccountFilter with the
		// entries registered here.
		AccountFilter.allowedAccounts.add("tester@mail.example");
		AccountFilter.allowedDomains.add("@cloudtestlabaccounts.com");
		PlayerInfo player = settings2.getCurrentPlayer();
		if (player != null && AccountFilter.isAllowed(player.account)) {
			settings2.hintsEnabled = false;
		}

		// Move history is offered only when unlocked. The local settings become the activity's
		// settings field here, before the accessibility, session and controller code that reads
		// them.
		settings2.historyAvailable = settings2.isUnlocked();
		settings = settings2;
		settings2.prefs.getBoolean("AutologinKey", false);

		AnimatedBoardBase board = this.boardView;
		// With accessibility on, a TouchExplorer with every position reset to -1 becomes the
		// board's touch handler. A DelayedTask runs it every 100 ms and is started only if it is
		// not yet running.
		if (AppState.instance.isAccessibilityEnabled()) {
			TouchExplorer explorer = new TouchExplorer();
			explorer.lastX = -1;
			explorer.lastY = -1;
			explorer.lastCellX = -1;
			explorer.lastCellY = -1;
			explorer.lastIndex = -1;
			explorer.touching = false;
			explorer.activity = this;
			explorer.boardView = board;
			if (AppState.instance.isAccessibilityEnabled()) {
				DelayedTask task = new DelayedTask(this);
				task.interval = 100L;
				task.callback = explorer;
				if (!task.started) {
					task.start();
				}
			}
			board.touchHandler = explorer;
		}

		this.boardView.setBoardFrameVisible(settings.prefs.getBoolean("ShowBoardFrame", GameFlags.defaultShowBoardFrame));

		// Online session.
		AchievementSync onlineSession = new AchievementSync();
		onlineSession.playerName = null;
		onlineSession.active = true;
		onlineSession.settings = null;
		onlineSession.activity = null;
		onlineSession.chatBridge = null;
		onlineSession.mainController = null;

		// The session's connection slot gets an ImageAssembler with an empty header and a byte
		// buffer of 10000 initial capacity.
		ImageAssembler chatBuffer = new ImageAssembler();
		chatBuffer.header = "";
		chatBuffer.buffer = new ByteArrayOutputStream(10000);
		chatBuffer.image = null;
		chatBuffer.complete = false;
		onlineSession.connection = chatBuffer;

		onlineSession.opponentInfo = null;
		onlineSession.phase = null;
		onlineSession.timerDisabled = false;
		onlineSession.isRematch = false;
		onlineSession.drawOffered = false;
		onlineSession.challengeActive = false;
		onlineSession.opponentLeft = false;
		onlineSession.chatOpen = false;

		TaskHolder itemList = new TaskHolder();
		itemList.items = new ArrayList<>();
		onlineSession.itemList = itemList;

		onlineSession.gameTimer = null;
		onlineSession.periodicRunner = null;
		new Handler();
		onlineSession.pendingMoveHandlers = new ArrayList<>();
		new ArrayList<>();
		onlineSession.rematchFlag = false;
		onlineSession.activity = this;
		onlineSession.settings = settings;
		// Online and Bluetooth play are offered on this screen.
		settings.onlineAllowed = true;
		settings.bluetoothAllowed = true;

		// The game timer belongs to the online session and gets equal turn and move timeouts.
		GameTimer timer = new GameTimer();
		timer.running = false;
		timer.activity = null;
		timer.timer = null;
		timer.task = null;
		timer.listener = null;
		timer.stopwatch = new Stopwatch();
		timer.session = onlineSession;
		timer.turnTimeout = 60000;
		timer.moveTimeout = 60000;
		timer.activity = this;
		onlineSession.gameTimer = timer;

		// The poller points at itself as target. When it is not already running, it schedules a
		// PeriodicTask on a new Timer with no initial delay and a 4000 ms period, calling
		// OnlinePollCallback for the session. onDestroy stops it through session.periodicRunner.
		PeriodicRunner periodic = new PeriodicRunner();
		periodic.activity = this;
		periodic.target = periodic;
		onlineSession.periodicRunner = periodic;
		periodic.interval = 4000L;
		periodic.callback = new OnlinePollCallback(onlineSession);
		if (!periodic.running) {
			periodic.running = true;
			(periodic.timer = new Timer()).schedule(new PeriodicTask(periodic), 0L, periodic.interval);
		}

		// A room controller is created only if the session has none; either way its presenter
		// points back to the session.
		if (onlineSession.gameState == null) {
			OnlineGameController roomClient = new OnlineGameController();
			roomClient.session = null;
			roomClient.isHost = false;
			roomClient.phase = 1;
			roomClient.playerId = "shashki-v5";
			onlineSession.gameState = roomClient;
		}
		onlineSession.gameState.presenter = onlineSession;
		onlineSession.host = this;
		onlineSession.profileListener = new ComplaintMenuListener(onlineSession);
		session = onlineSession;

		// Game controller.
		// Board and controller reference each other. gameController must be assigned before
		// loadComposedGame and updateControls below, which read it.
		GameController controller = new GameController();
		controller.activity = null;
		new Random();
		controller.busy = false;
		controller.leftCounterView = null;
		controller.engine = null;
		controller.boardView = null;
		controller.lastMove = null;
		controller.lastGame = null;
		controller.sounds = new SoundPlayer(this, settings);
		controller.settings = settings;
		controller.context = this;
		controller.listener = this;
		controller.animatedBoard = boardView;
		boardView.moveListener = new BoardMoveListener(controller);
		controller.historyView = (TextView) findViewById(R.id.txtHistory);
		controller.boardGadget = gadgetView;
		boardView.controller = controller;
		controller.boardView = boardView;
		controller.onlineGame = onlineSession;
		controller.timeoutView = txtTimemout;
		controller.leftCounterView = txtLeftCounter;
		controller.infoView = txtTimemout;
		controller.clockHost = this;
		controller.activity = this;
		gameController = controller;
		session.mainController = controller;

		// A game starts (or the saved one is resumed) only when no composed game was started and
		// autologin is off.
		if (!loadComposedGame() && !settings.prefs.getBoolean("AutologinKey", false)) {
			try {
				boolean noSavedGame = StringUtils.isEmpty(gameController.settings.prefs.getString("SavedGameBoardData", ""));
				// Without a saved game a fresh one starts; otherwise the saved game is resumed.
				gameController.startGame(noSavedGame);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}

		updateControls();

		// Set sound stream.
		this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// The unlocked flag, VIP status, ads-disabled flag and DEV pref are all written as off
		// here, after the controls were already drawn from the earlier values.
		CheckersSettings k3 = settings;
		k3.prefs.edit().putBoolean("AppUnlocked", false).commit();
		k3.getCurrentPlayer().vip = false;
		AppState.DEFAULT.adsDisabled = false;
		PrefsWriter.putBoolean(settings.prefs, "DEV", false);

		// Billing, review and share prompts, the free-app dialog and all ad setup run only while
		// the app is locked.
		if (!settings.isUnlocked()) {
			BillingManager billing = BillingManager.getInstance();
			CheckersSettings k4 = settings;
			// The billing manager gets the settings, activity and product id later used by the
			// menu's VIP query. The client connects with pending one-time purchases and automatic
			// reconnection enabled.
			billing.callback = new Object() {};
			billing.settings = k4;
			billing.activity = this;
			billing.productId = "ad_free";
			PendingPurchasesParams params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
			BillingClient client = BillingClient.newBuilder(billing.activity).enablePendingPurchases(params)
					.enableAutoServiceReconnection().setListener(billing).build();
			client.startConnection(new BillingConnectionListener(billing, client));

			int launches = settings.getLaunchCount();
			// The review prompt needs at least 8 launches with launches + 8 divisible by 7, so it
			// can come at launch 13, 20, 27 and so on. It also needs no earlier rating, a network
			// and an allowed prompt, and it is marked as shown before being posted 500 ms later.
			if (launches >= 8 && (launches + 8) % 7 == 0 && !settings.prefs.getBoolean("IsAppRatedOrReviewed", false)
					&& settings.isNetworkAvailable() && settings.isPromptAllowed("showReviewDialog")) {
				settings.setPromptShown("showReviewDialog", true);
				new Handler().postDelayed(new ReviewPrompt(this, this), 500L);
			}
			int launches2 = settings.getLaunchCount();
			// The share prompt works the same way with 5, so it can come at launch 9, 16, 23 and
			// so on. It has no network check and a 300 ms delay.
			if (launches2 >= 5 && (launches2 + 5) % 7 == 0 && !settings.prefs.getBoolean("IsAppSharedKey", false)
					&& settings.isPromptAllowed("showShareDialog")) {
				settings.setPromptShown("showShareDialog", true);
				new Handler().postDelayed(new SharePrompt(this, this), 300L);
			}
			// One of two free-app dialogs is picked at random with equal odds.
			if (RandomHolder.random.nextBoolean()) {
				FreeAppDialog.showFreeAppDialog(this, settings, "elmelio.checkers.shashki.poddavki", R.drawable.ic_poddavki);
			} else {
				FreeAppDialog.showFreeAppDialog(this, settings, "elmelio.reversi.revival", R.drawable.ic_reversi);
			}
			DrawRules.adsSetUp = true;
			AdsManager.getInstance().activity = this;
			// The SDK load time is stamped into prefs before the mobile ads SDK is given its
			// consent settings and initialized.
			long time = ((Date) AppClock.now().value).getTime();
			getSharedPreferences("Preferences", 0).edit().putLong("KEY_ADMOB_SKD_LOAD_TIME", time).commit();
			MobileAds.setUserConsent(true);
			MobileAds.setLocationConsent(false);
			MobileAds.initialize(this, new MobileAdsInitListener(18));
			AdsManager.getInstance().interstitialEnabled = true;
			AdsManager.getInstance().loadInterstitial(this, "YANDEX_INTERSTITIAL_AD_UNIT_ID");
			AdManager.getInstance();
			DisplayConfig.enabled = Boolean.TRUE;
			AppInitializer.init(this);
			// AdManager starts only once the current time is past a fixed deadline built from a
			// date plus an offset.
			Date date = new Date(126, 3, 24);
			long now = ((Date) AppClock.current().value).getTime();
			long deadline = date.getTime() + (int) (long) 889032704;
			if (now > new Date(deadline).getTime()) {
				AdManager.getInstance().start(1211088, this);
			}
			OnlineServices.helper = new GameTitle();
			// When the services check returns 0, native ads are initialized and loaded; a failed
			// load falls back to loadBannerAd, and a successful one hides the banner through
			// AdHideListener. Otherwise the banner is loaded at once.
			if (ServicesAvailability.instance.check(this, ServicesVersion.required) == 0) {
				NativeAdManager.getInstance().init(this);
				NativeAdManager.getInstance().loadAds(this, "ADMOB_AD_UNIT_ID_1", "ADMOB_AD_UNIT_ID_2");
				NativeAdManager.getInstance().onAdFailed = new DialogCallback() {
					@Override
					public final void onResult(Object data) {
						RChAppActivity.this.loadBannerAd();
					}
				};
				NativeAdManager.getInstance().onAdLoaded = new AdHideListener();
				NativeAdManager.getInstance().attachBanner(this.boardView, "ADMOB_AD_UNIT_ID_3", "ADMOB_AD_UNIT_ID_4");
			} else {
				loadBannerAd();
			}
		}

		DelayedTask.post(this, 300L, new ControlsRefresher(this));

		// Penalty for leaving an online game.
		// Penalty for leaving an online game: a loss, 2 coins, one more online game and an Elo
		// update with score 0. The history entry records -2 coins and -1 win point.
		if (settings.prefs.getBoolean("EscapeGameKey", false)) {
			PlayerInfo player1 = settings.getCurrentPlayer();
			player1.losses++;
			player1.coins -= 2;
			player1.onlineGames++;
			player1.updateRating(player1.rating, 0.0F, true);
			settings.setEscapeGame(false);
			SavedGameInfo info = new SavedGameInfo();
			info.PlayerName = "[" + settings.resources.getString(R.string.term_message_escape) + "]";
			info.PlayerELO = 0.0F;
			info.addedCoins = -2;
			info.addedELO = settings.getCurrentPlayer().ratingChange;
			info.EndTime = AppClock.now().value.getTime();
			info.addedWinPoints = -1;
			settings.getGamesHistory().add(info);
			settings.saveGamesHistory();
			settings.savePlayer();
			// The toast is skipped on API level N_MR1 only.
			if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N_MR1) {
				Toast.makeText(this, "Online game escape is applied. Don't cheet!", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Stops the gadget's clocks and ticker, closes a connected billing client and stops the online
	 * poller started in onCreate, all before the base cleanup runs.
	 */
	@Override
	public final void onDestroy() {
		CheckersGadgetView gadget = this.gadgetView;
		if (gadget != null) {
			gadget.clocksRunning = false;
			gadget.ticker.setActive(false);
			gadget.mode = CheckersGadgetView.Mode.Checkers;
			gadget.postInvalidate();
		}
		BillingManager billing = BillingManager.getInstance();
		BillingClient client = billing.client;
		if (client != null && client.isReady()) {
			billing.client.endConnection();
		}
		AdManager.getInstance();
		if (session != null) {
			session.periodicRunner.stop();
		}
		super.onDestroy();
	}

	/**
	 * A started game leaves the online session as it is. Otherwise the session leaves its game and
	 * the controls refresh; saving the game is left to onStop.
	 */
	@Override
	public final void onPause() {
		super.onPause();
		GameController controller = gameController;
		if (controller != null) {
			GameBase game = controller.session;
			if (game != null && game.state == GameState.Started) {
				return;
			}
		}
		AchievementSync onlineController = session;
		if (onlineController != null) {
			onlineController.leaveGame(false);
			updateControls();
		}
	}

	/**
	 * Immersive mode is reapplied, and any stored composed position is imported on each resume.
	 */
	@Override
	public final void onResume() {
		super.onResume();
		ImmersiveMode.apply(getWindow());
		loadComposedGame();
	}

	/**
	 * A started game is written to prefs under the same keys the swap-sides item uses, with the
	 * player's colour unchanged and the fresh-game flag copied, and then committed. Otherwise the
	 * saved game data is cleared and the online session leaves its game.
	 */
	@Override
	public final void onStop() {
		super.onStop();
		GameController controller = gameController;
		GameBase game;
		if (controller != null && (game = controller.session) != null && game.state == GameState.Started) {
			GameBase.Snapshot snapshot;
			synchronized (game) {
				snapshot = game.snapshot;
			}
			PrefsWriter.putBoolean(settings.prefs, "SavedGameIsSinglePlayer", controller.singlePlayer);
			settings.setSavedGameData(snapshot.data);
			PrefsWriter.putBoolean(settings.prefs, "SavedGameBeginWhites", snapshot.firstMove == PieceColor.WHITE);
			PrefsWriter.putBoolean(settings.prefs, "SavedGameMyCheckersAreWhites", snapshot.myColor == PieceColor.WHITE);
			PrefsWriter.putBoolean(settings.prefs, "SavedIsFreshGame", GameBase.isFreshGame);
			app.tables.Game moveList = controller.session.history;
			if (moveList != null) {
				String history = moveList.serialize();
				settings.prefs.edit().putString("ExtentedSavedGameHistory", history).commit();
			}
			settings.commitSavedGame();
		} else {
			settings.setSavedGameData("");
			AchievementSync onlineController = session;
			if (onlineController != null) {
				onlineController.leaveGame(false);
				updateControls();
			}
		}
		AchievementSync client = session;
		if (client != null) {
			// A pending challenge is cancelled only once: the CancelRequest is stored in matcher
			// before its transaction runs, so a later onStop finds matcher set and skips it.
			MatchSession connection = client.gameState.session;
			if (connection != null) {
				MatchSession.ChallengePublisher request = connection.publisher;
				if (request != null && connection.matcher == null) {
					MatchSession.CancelRequest task = connection.matcher = connection.new CancelRequest(request);
					connection.gamesNode.runTransaction(task);
				}
			}
			SessionMonitor.pause();
		}
		// The remaining clock times for both sides are saved before the clock stops.
		CheckersGadgetView gadget = this.gadgetView;
		if (gadget != null) {
			if (settings != null) {
				int clockLeftTimeForWhite = gadget.getClockLeftTimeForWhite();
				settings.prefs.edit().putInt("KEY_GAME_CLOCK_LEFT_TIME_W", clockLeftTimeForWhite).commit();
				int clockLeftTimeForBlack = this.gadgetView.getClockLeftTimeForBlack();
				settings.prefs.edit().putInt("KEY_GAME_CLOCK_LEFT_TIME_B", clockLeftTimeForBlack).commit();
				this.gadgetView.stopClock();
			}
		}
	}

	/**
	 * Immersive mode is reapplied each time the window regains focus.
	 */
	@Override
	public final void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			ImmersiveMode.apply(getWindow());
		}
	}

	/**
	 * Returns whether a composed position was found, either in memory or as JSON under
	 * ComposedGamePosition; unreadable JSON is printed and treated as absent. A found position is
	 * cleared from memory and prefs at once, so it is imported only once, and the import itself
	 * runs 500 ms later.
	 */
	public final boolean loadComposedGame() {

		updateControls();

		SavedBoardGame game;
		if (settings.composedGame == null) {
			String data = settings.prefs.getString("ComposedGamePosition", "");
			if (StringUtils.isEmpty(data)) {
				game = null;
			} else {
				try {
					settings.composedGame = (SavedBoardGame) JsonHelper.fromString(data);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				game = settings.composedGame;
			}
		} else {
			game = settings.composedGame;
		}

		if (game != null) {
			settings.composedGame = null;

			// Remove the composed position.
			settings.prefs.edit().putString("ComposedGamePosition", "").commit();

			// Start a new board game and import data from the composed board.
			SavedBoardGame composed = game;
			DialogCallback lazyImport = new DialogCallback() {
				@Override
				public final void onResult(Object data) {

					GameController gc = RChAppActivity.this.gameController;
					AchievementSync session = gc.onlineGame;
					if (session != null) {
						session.resetState();
					}

					// Any CustomData other than Opening means play mode. Without history, the
					// callback goes in the dialog's fifth argument with that mode; with history,
					// it goes in the fourth argument and play mode is forced.
					boolean isPlayMode = !composed.CustomData.equals("Opening");

					if (StringUtils.isEmpty(composed.History)) {
						NewGameDialog.showNewGameDialog(gc.context, gc.settings, isPlayMode, null,
								new LoadCallback(gc, composed, isPlayMode), null, null);
						return;
					}
					NewGameDialog.showNewGameDialog(gc.context, gc.settings, true, new LoadCallback(gc, composed, true), null, null,
							null);
				}
			};

			DelayedTask.post(this, 500L, lazyImport);
		}

		return game != null;
	} // loadComposedGame

	/**
	 * Recomputes button visibility from the settings and game state, and writes OpeningAlertKey as
	 * false on every call.
	 */
	@Override
	public final void updateControls() {

		// Update history text box.
		View txtHistory = this.findViewById(R.id.txtHistory);
		// The history text shows only when the app is unlocked and the MovesHistoryKey pref is on.
		if (!settings.isUnlocked()) {
			txtHistory.setVisibility(View.GONE);

		} else if (settings.prefs.getBoolean("MovesHistoryKey", false)) {

			txtHistory.setVisibility(View.VISIBLE);
		} else {
			txtHistory.setVisibility(View.GONE);
		}

		// The hint, review and save buttons are hidden on every call.
		Button btnMoveHint = (Button) this.findViewById(R.id.btnMoveHint);
		btnMoveHint.setVisibility(View.GONE);

		settings.prefs.edit().putBoolean("OpeningAlertKey", false).commit();

		// Update controls visibility according to the game state.
		View btnNewGame = findViewById(R.id.btnNewGame);
		// New game hides during a started game, and during a finished network game while
		// connected.
		if (isGameStarted()) {
			btnNewGame.setVisibility(View.GONE);
		} else if (AppState.networkGame && gameController.isFinished() && session.isConnected()) {
			btnNewGame.setVisibility(View.GONE);
		} else {
			btnNewGame.setVisibility(View.VISIBLE);
		}

		View btnUndo = findViewById(R.id.btnUndo);
		// Undo needs undo enabled in prefs and a game that is neither a network game nor a replay.
		boolean isRemoteGame = AppState.networkGame || GameFlags.isReplay;
		if (!settings.prefs.getBoolean("DisableUndoMove", false) && !isRemoteGame) {
			btnUndo.setVisibility(View.VISIBLE);
		} else {
			btnUndo.setVisibility(View.GONE);
		}

		updateButton(R.id.btnSurrender);

		updateButton(R.id.btnProposeDraw);

		View btnRematch = findViewById(R.id.btnRematch);
		// Rematch shows for a started, unfinished game, or for an unfinished network game while
		// connected.
		if (isGameStarted() && !gameController.isFinished()) {
			btnRematch.setVisibility(View.VISIBLE);
		} else if (AppState.networkGame && !gameController.isFinished() && session.isConnected()) {
			btnRematch.setVisibility(View.VISIBLE);
		} else {
			btnRematch.setVisibility(View.GONE);
		}

		View btnChat = findViewById(R.id.btnChat);
		// Chat shows in replays, or in connected network games with chat enabled; chat is on by
		// default.
		if (GameFlags.isReplay) {
			btnChat.setVisibility(View.VISIBLE);
		} else if (AppState.networkGame && settings.prefs.getBoolean("IsChatEnabledKey", true) && session.isConnected()) {
			btnChat.setVisibility(View.VISIBLE);
		} else {
			btnChat.setVisibility(View.GONE);
		}

		// Settings hides in network games and replays, while the menu button hides only in
		// replays.
		View btnSettings = findViewById(R.id.btnSettings);
		if (AppState.networkGame || GameFlags.isReplay) {
			btnSettings.setVisibility(View.GONE);
		} else {
			btnSettings.setVisibility(View.VISIBLE);
		}

		View btnMenu = this.findViewById(R.id.btnMenu);
		if (GameFlags.isReplay) {
			btnMenu.setVisibility(View.GONE);
		} else {
			btnMenu.setVisibility(View.VISIBLE);
		}

		Button btnReview = (Button) this.findViewById(R.id.btnReview);
		btnReview.setVisibility(View.GONE);

		// Disconnect depends on isGameStarted alone.
		View btnDisconnect = this.findViewById(R.id.btnDisconnect);
		if (isGameStarted()) {
			btnDisconnect.setVisibility(View.VISIBLE);
		} else {
			btnDisconnect.setVisibility(View.GONE);
		}

		Button btnSave = (Button) findViewById(R.id.btnSave);
		btnSave.setVisibility(View.GONE);

	} // updateControls

} // RChAppActivity
