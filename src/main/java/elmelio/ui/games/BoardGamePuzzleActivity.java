/*
 * Runs one checkers puzzle at a time. onCreate builds a sound pool, takes the puzzle from
 * BoardGame.currentPuzzle with its controller state, puts the controller's board view into the
 * layout, records the puzzle id in preferences, and then attaches one banner: Yandex when
 * AdsManager has a config, AdMob otherwise. The previous and next handlers move
 * BoardGame.currentPuzzle, call initPuzzle again, and restart the same board view under the new
 * controller. A stopwatch started in onResume measures time on screen; onPause folds it into a
 * per-day total in preferences, and the menu shows that total. The star, play and report handlers
 * toggle starred ids, save the puzzle's FEN as a game, or send a plain-text report.
 */
package elmelio.ui.games;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdView;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;

import clock.AppClock;
import ui.board.AnimatedBoardView;
import puzzles.PuzzleCallback;
import puzzles.PuzzleController;
import puzzles.PuzzleState;
import serialization.JsonHelper;
import menu.MenuDialog;
import menu.MenuItemListener;
import common.AppState;
import common.DialogCallback;
import common.Stopwatch;
import common.TimeSpan;
import monetization.NativeAdManager;
import monetization.BannerListener;
import app.ads.AdsManager;
import app.ads.PuzzleBannerListener;
import app.checkers.game.CheckersSettings;
import app.checkers.game.PuzzleSession;
import elmelio.checkers.R;
import uihelpers.ImmersiveMode;
import uihelpers.ScreenHelper;
import uihelpers.SoundPlayer;
import widgets.DisplayUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BoardGamePuzzleActivity extends FragmentActivity {
	
	public final Stopwatch stopwatch = new Stopwatch();
	public SoundPlayer soundPlayer = null;
	public AnimatedBoardView boardView = null;
    
	public PuzzleState currentPuzzle = null;
	
	public static final int initialIndex;
	
	static {
		initialIndex = 0;
	}
	
	/**
	 * The field is typed as PuzzleCallback but is cast to PuzzleController and PuzzleSession
	 * throughout the class, so the state returned by getCurrentState must be both.
	 */
	public PuzzleCallback puzzleController = null;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		ImmersiveMode.apply(getWindow());
		
		ScreenHelper.setupDisplay(this);
		ScreenHelper.setupOrientation(this);
	
		super.onCreate(savedInstanceState);
        setContentView(R.layout.board_game_puzzle);
        
        CheckersSettings settings = AppState.instance;
        if(settings == null) {
        	finish();
            return;
        }
        
        // Sounds are on when the preference has never been stored.
        boolean playSounds = settings.prefs.getBoolean(
        		"PlaySounds", 
        		true
        );
        
        SoundPlayer player = new SoundPlayer();
        player.context = this;
        player.enabled = playSounds;
        AudioAttributes attributes = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
        // The pool lets at most two sounds play at the same time.
        player.pool = new SoundPool.Builder().setAudioAttributes(attributes).setMaxStreams(2).build();
        player.load(R.raw.sound_slice);
        player.load(R.raw.sound_break);
        player.load(R.raw.sound_wooden_figure);
        player.load(R.raw.sound_wooden_figure_2);
        soundPlayer = player;
        
        initPuzzle(settings);
        
        if(puzzleController != null) {
        	PuzzleController controller = (PuzzleController) puzzleController;
        	// The controller creates the board view, and the same instance is stored on both the
        	// controller and the activity. The session's initPuzzle runs only after the view
        	// exists.
        	boardView = controller.boardView = controller.createBoardView(this);
        	
        	((PuzzleSession) puzzleController).initPuzzle();
            
            if(boardView != null) {
                
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT, 
                        100 
                );
                params.setMargins(0,0,0,0);
                boardView.setLayoutParams(params);
                
                RelativeLayout boardContainer = (RelativeLayout) findViewById(R.id.boardContainer);
                boardContainer.addView(boardView);
                
                showDescription();
                
                // The shown puzzle's id is written under LastPuzzleIDKey; the previous and next
                // handlers write it again after each switch.
                int lastPuzzleId = currentPuzzle.puzzleId;
                
                settings.prefs.edit()
                    .putInt("LastPuzzleIDKey", lastPuzzleId)
                    .commit();
                
                ViewGroup puzzlesParent = findViewById(R.id.puzzlesParent); 

                // A non-null Yandex config selects the Yandex banner; otherwise the AdMob path
                // runs, each only when its own policy is not disabled.
                if(AdsManager.getInstance().adConfig != null) {
                	// Yandex banner goes into its own container below the board
                	ViewGroup bannerContainer = new LinearLayout(this);
                	RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
                			ViewGroup.LayoutParams.WRAP_CONTENT,
                			ViewGroup.LayoutParams.WRAP_CONTENT
                	);
                	// The banner container sits in puzzlesParent below the board container, found
                	// by its id, centred, with a 10 dp top margin converted to pixels.
                	bannerParams.addRule(RelativeLayout.BELOW, boardContainer.getId());
                	bannerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                	bannerParams.setMargins(0, (int) DisplayUtils.dpToPx(this, 10), 0, 0);
                	puzzlesParent.addView(bannerContainer, bannerParams);
                	
                	AdsManager yandexAds = AdsManager.getInstance();
                	if(!yandexAds.policy.isDisabled()) {
                		(yandexAds.banner = new BannerAdView(this)).setAdUnitId("YANDEX_AD_UNIT_ID");
                		yandexAds.banner.setAdSize(yandexAds.bannerSize(this));
                		BannerAdView banner = yandexAds.banner;
                		banner.setBannerAdEventListener(new PuzzleBannerListener(yandexAds, this, banner));
                		bannerContainer.addView(yandexAds.banner);
                		AdRequest request = new AdRequest.Builder().build();
                		yandexAds.banner.loadAd(request);
                		return;
                	}
                } else {
                	NativeAdManager adMob = NativeAdManager.getInstance();
                	if(!adMob.policy.isDisabled()) {
                		Context context = boardContainer.getContext();
                		AdView adView = new AdView(context);
                		adView.setAdSize(adMob.getAdSize());
                		adView.setAdUnitId("ADMOB_AD_UNIT_ID");
                		adMob.addBannerView(boardContainer, adView);
                		try {
                			com.google.android.gms.ads.AdRequest.Builder builder = new com.google.android.gms.ads.AdRequest.Builder();
                			// Failures while building or loading the AdMob request are ignored;
                			// the view has already been added to the board container.
                			com.google.android.gms.ads.AdRequest request = new com.google.android.gms.ads.AdRequest(builder);
                			adView.setAdListener(new BannerListener(adMob));
                			adView.loadAd(request);
                		} catch (Exception e) {}
                	}
                }
            }
        }
        
	}
	
	/**
	 * Reads the puzzle from the static BoardGame.currentPuzzle, asks it a second time for its
	 * state if the first call returned null, and links this activity into the controller. The
	 * static eloChange is reset to zero. A null current puzzle throws at getCurrentState.
	 */
	public final void initPuzzle(BoardGame settings) {
		currentPuzzle = BoardGame.currentPuzzle;
        puzzleController = currentPuzzle.getCurrentState();
        if(puzzleController == null)
        	puzzleController = currentPuzzle.getCurrentState();
        if(puzzleController != null)
        	((PuzzleController) puzzleController).activity = this;
        
        PuzzleState.eloChange = 0.0f;
	}
	
	public final void showDescription() {
        TextView puzzleDescription = (TextView) findViewById(R.id.puzzleDescription);
        // The description is HTML built by the controller; starring a puzzle rebuilds it the same
        // way.
        puzzleDescription.setText(Html.fromHtml(((PuzzleController) puzzleController).buildTitle()));
	}

	@Override
	public final void onPause() {
	    super.onPause();
        
	    CheckersSettings settings = AppState.instance;
	    if(settings != null) {
	    	TimeSpan elapsed = stopwatch.getElapsed();
	    	long spentDate = settings.prefs.getLong("PuzzleSpentDateKey", 0L);
	    	Date date = new Date(spentDate);
	    	// The stored timestamp is cut to local midnight through Date's year, month and day
	    	// fields; a missing key gives time 0.
	    	long day = new Date(date.getYear(), date.getMonth(), date.getDate()).getTime();
	    	// the spent time adds up only within the same day
	    	if(new Date(day).getTime() == AppClock.today().value.getTime()) {
	    		TimeSpan spent = settings.getSpentTime();
	    		spent.millis += elapsed.millis;
	    		settings.prefs.edit().putLong("PuzzleSpentTimeKey", spent.millis).commit();
	    		return;
	    	}
	    	settings.resetSpentTime();
	    	settings.prefs.edit().putLong("PuzzleSpentTimeKey", elapsed.millis).commit();
	    }
	}
	
	@Override
    public final void onResume() {
        super.onResume();
        stopwatch.start();
    }

	@Override
	public final void onDestroy() {
		if(soundPlayer != null)
			soundPlayer.pool.release();
		super.onDestroy();
	}
	
	public void onClickGoBack(View view) {
		finish();
	}
	
	public void onClickRefresh(View view) {
		((PuzzleController) puzzleController).restartPuzzle(boardView);
	}
	
	public void onClickStar(View view) {
		CheckersSettings settings = AppState.instance;
		if(settings != null) {
			initPuzzle(settings);
			PuzzleState puzzle = currentPuzzle;
			// initPuzzle runs first, so the flag is flipped on the puzzle currently in
			// BoardGame.currentPuzzle.
			puzzle.starred = !puzzle.starred;
			
			int puzzleId = puzzle.puzzleId;
			List<Integer> starred = settings.getStarredPuzzles();
			
			if(!starred.contains(puzzleId)) {
				starred.add(puzzleId);
			} else
				starred.remove((Object)puzzleId);
			
			// Only the settings' starredPuzzles field is serialized and saved; when it is null
			// nothing is written.
			List<Integer> starredPuzzles = settings.starredPuzzles;
			if(starredPuzzles != null) {
				try {
					String serialized = JsonHelper.serialize((Serializable) starredPuzzles);
					settings.prefs.edit().putString("StarredPuzzlesKey", serialized).commit();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			
	        TextView puzzleDescription = (TextView) findViewById(R.id.puzzleDescription);
	        puzzleDescription.setText(Html.fromHtml(((PuzzleController) puzzleController).buildTitle()));
		}
	}
	
	public void onClickPlay(View view) {
		CheckersSettings settings = AppState.instance;
		if(settings != null) {
			String fenString = currentPuzzle.fen;
			
			SavedBoardGame game = new SavedBoardGame();
			// A game started from a puzzle always begins with white to move, and its board data is
			// the puzzle's FEN.
			game.BeginWhites = true;
			game.BoardData = fenString;
			
			AppState.instance.saveGame(game);
		}
		
		finish();
	}
	
	public void onClickReportBug(View view) {
		// The report text holds the store link for this package, the puzzle's sequence number,
		// difficulty and FEN. It is sent through an ACTION_SEND chooser with a fixed subject and
		// recipient.
		String message = AppState.instance.context.getString(R.string.term_text_try_app) + "\n\n" + 
							 "https://play.google.com/store/apps/details?id=" + this.getPackageName() + "\n\n";
		message += "\nPuzzle: #" + currentPuzzle.sequenceNumber;
		message += "\nLevel: " + currentPuzzle.difficulty;
		message += "\nBoard: " + currentPuzzle.fen;	
		message += "\nProposed solution/issue: \n";
		
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Puzzle issue");
		emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { "support@mail.example" } );
		emailIntent.putExtra(Intent.EXTRA_TEXT, message);
		startActivity(Intent.createChooser(emailIntent, "Puzzle issue"));
	}
	
	public void onClickMenu(final View anchor) {
		final MenuDialog menuBuilder = new MenuDialog(anchor.getContext());
		
		CheckersSettings settings = AppState.instance;
		if(settings != null) {
			TimeSpan timeSpan = AppState.instance.getSpentTime();
			// This visit's stopwatch time is added to the stored total before formatting.
			timeSpan.millis += stopwatch.getElapsed().millis;
			
			// Hours, minutes and seconds are each taken modulo 60. For example, 3,725,000 ms shows
			// as 01:02:05, and 61 hours shows as 01 in the hour field.
			String spentTime = String.format("%02d:%02d:%02d",
					(int) ((timeSpan.millis / (1000 * 60 * 60)) % 60),
			        (int) ((timeSpan.millis / (1000 * 60)) % 60),
			        (int) ((timeSpan.millis / 1000) % 60));
			
			String message = "[" + spentTime + ",";

			message += AppState.instance.getBoardNotation() + "]";
			
			menuBuilder.setMessage(message);
		}
		
		menuBuilder.addItem(R.string.term_button_play, false, false);
		menuBuilder.addItem(R.string.term_button_report_bug, false, false);
		
		menuBuilder.setHeader("\u2605 \u2606 \u2605", true);
		
		anchor.getContext();
		
		menuBuilder.open(new MenuItemListener() {
			
			@Override
			public void onMenuItemClick(int actionId, int textId) {
				
				// Play and report are matched by their text id; other items are matched by action
				// id, where 2 toggles the star.
				if(textId == R.string.term_button_play)
					onClickPlay(anchor);
				else if(textId == R.string.term_button_report_bug)
					onClickReportBug(anchor);
				else if(actionId == 2) {
					onClickStar(anchor);
				} else if(actionId == 3) {
					puzzleController.getClass();
				}
			}
		});
	}
	
	public void onClickPrevious(View view) {
		CheckersSettings settings = AppState.instance;
		
		PuzzleState puzzle = BoardGame.currentPuzzle;
		if(puzzle != null) {
			// indexOf returns 0 or -1 for the first puzzle or one not in the list, and neither
			// passes the check, so the puzzle stays.
			int ix = settings.getProblems().indexOf(puzzle);
			
			if(ix > 0) {
				BoardGame.currentPuzzle = settings.getProblems().get(ix - 1);
				
				if(BoardGame.currentPuzzle != null) {
					initPuzzle(settings);
					PuzzleController controller = (PuzzleController) puzzleController;
					// The new controller becomes the board's cell listener before the restart, so
					// taps reach the new puzzle. Highlights are then set with no moves.
					boardView.cellListener = controller;
					
					controller.restartPuzzle(boardView);
					controller.highlightMoves(boardView, null);
					
					showDescription();
					
					int lastPuzzleId = currentPuzzle.puzzleId;
					settings.prefs.edit().putInt("LastPuzzleIDKey", lastPuzzleId).commit();
				}
			}
		}
	}
	
	public void onClickNext(View view) {
		// The switch happens inside the callback, so it waits until the controller reports the
		// result; the result object itself is not read.
		puzzleController.notifyResult(new DialogCallback() {
			
			@Override
			public void onResult(Object result) {
				final CheckersSettings settings = AppState.instance;
				if(settings == null) {
					finish();
		            return;
		        }
				
				PuzzleState nextPuzzle = settings.getNextPuzzle();
				
		        // A null next puzzle leaves the current puzzle, board and description unchanged.
		        if(nextPuzzle != null)
		        	BoardGame.currentPuzzle = nextPuzzle;
		        if(nextPuzzle != null) {
		        	initPuzzle(settings);
		        	PuzzleController controller = (PuzzleController) puzzleController;
		        	boardView.cellListener = controller;
		        	controller.restartPuzzle(boardView);
		        	controller.highlightMoves(boardView, null);
		        	
		        	showDescription();
		        	
		        	int lastPuzzleId = currentPuzzle.puzzleId;
	                settings.prefs.edit().putInt("LastPuzzleIDKey", lastPuzzleId).commit();
		        }
			}
		});
	}
}
