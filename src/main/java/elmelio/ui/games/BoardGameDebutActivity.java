/*
 * Shows a stored checkers opening on a replay board and lets the user step through its moves,
 * switch to the neighbouring opening in the settings' list, or hand the shown position over as a
 * saved game. onCreate takes the ReplaySession from the shared AppState settings, gives it a new
 * board view loaded with the start position, and binds it. The opening to show comes from the
 * static BoardGame.currentDebut. Each button then changes the session's opening or moveIndex (-1
 * means no move applied yet), updates the board and re-renders the HTML move list built by the
 * session.
 */
package elmelio.ui.games;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import common.AppState;
import app.checkers.game.CheckersSettings;
import app.checkers.game.ReplaySession;
import elmelio.checkers.R;
import elmelio.checkers.RCheckersBoardView;
import model.Debut;
import ng.MoveType;
import app.model.PieceColor;
import app.model.Position;
import app.tables.Move;
import app.tables.MoveList;
import app.tables.StartPosition;
import uihelpers.ImmersiveMode;
import uihelpers.ScreenHelper;

public class BoardGameDebutActivity extends Activity {
	
	public RCheckersBoardView boardView = null;
	public ReplaySession debutController = null;
	public Debut currentDebut = null;
	
	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The title and fullscreen window features are requested before super.onCreate and
		// setContentView, because window features must be set before any content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		ImmersiveMode.apply(getWindow());
		
		ScreenHelper.setupDisplay(this);
		ScreenHelper.setupOrientation(this);
	
		super.onCreate(savedInstanceState);
        setContentView(R.layout.board_game_debut);
        
        CheckersSettings settings = AppState.instance;
        // Without the shared settings there is no session to replay, so the activity closes at
        // once.
        if(settings == null) {
        	finish();
        	return;
        }
        
        debutController = settings.boardState;
        (debutController.boardView = new RCheckersBoardView(this)).replayMode = true;
        // A failed load of the start position is only printed; the board is still attached and
        // bound below.
        try {
        	StartPosition position = new StartPosition();
        	debutController.boardView.loadPosition(position);
        } catch (Exception e) {
        	e.printStackTrace();
        }
        boardView = debutController.boardView;
        // The board fills the parent's width, uses the fixed height of 100 passed here, and has a
        // top margin of 30.
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, 
                100 
        );
        params.setMargins(0,30,0,0);
        boardView.setLayoutParams(params);
        
        RelativeLayout boardContainer = (RelativeLayout) findViewById(R.id.boardContainer);
        boardContainer.addView(boardView);
        
        debutController.bindBoard(boardView, true);
        currentDebut = BoardGame.currentDebut;
        // The cast requires the opening in BoardGame.currentDebut to be a MoveList. A null opening
        // passes the cast but fails at the title lookup below.
        debutController.opening = (MoveList) currentDebut;
        TextView debutMoves = (TextView) findViewById(R.id.debutMoves);
        TextView debutTitle = (TextView) findViewById(R.id.debutTitle);
        
        debutMoves.setText(Html.fromHtml(debutController.buildMoveList()));
        // The settings' alternate-title flag picks which of the two titles is shown; the neighbour
        // handlers make the same choice.
        debutTitle.setText(settings.useAlternateTitles() ? currentDebut.getAlternateTitle() : currentDebut.getTitle());
	}

	
	public void onClickCancel(View view) {
		finish();
	}
	
	public void onClickStart(View view) {
		// This rewinds to before the first move. bindBoard gets false here, unlike the true passed
		// on create and when the opening changes.
		debutController.moveIndex = -1;
		debutController.bindBoard(boardView, false);
		
		TextView debutMoves = (TextView) findViewById(R.id.debutMoves);
		debutMoves.setText(Html.fromHtml(debutController.buildMoveList()));
	}
	
	
	public void onClickNextDebut(View view) {
		CheckersSettings settings = AppState.instance;
		
		boolean fullReplay = true;
		
		if(settings != null) {
			
			Debut nextDebut = null;
			Debut debut = BoardGame.currentDebut;
			if(debut != null) {
				// indexOf gives -1 for an opening not in the list, which still passes the check
				// and selects element 0. With three openings, index 2 is the last and nothing
				// changes.
				int ix = settings.getOpenings().indexOf(debut);
				if(ix < settings.getOpenings().size() - 1) {
					nextDebut = settings.getOpenings().get(ix + 1);
					BoardGame.currentDebut = nextDebut;
				}
			}
			
			// When there is no next opening, the board, title and move list are left as they were.
			if(nextDebut != null) {
				currentDebut = BoardGame.currentDebut;
				debutController.opening = (MoveList) currentDebut;
				
				debutController.moveIndex = -1;
				debutController.bindBoard(boardView, fullReplay);
				
				TextView debutMoves = (TextView) findViewById(R.id.debutMoves);
				TextView debutTitle = (TextView) findViewById(R.id.debutTitle);
				
				debutMoves.setText(Html.fromHtml(debutController.buildMoveList()));
				debutTitle.setText(settings.useAlternateTitles() ?
						currentDebut.getAlternateTitle() : 
						currentDebut.getTitle());
			}
		}
	}
	
	public void onClickPreviousDebut(View view) {
		CheckersSettings settings = AppState.instance;
		
		boolean fullReplay = true;
		
		if(settings != null) {
			
			Debut previousDebut = null;
			Debut debut = BoardGame.currentDebut;
			if(debut != null) {
				int ix = settings.getOpenings().indexOf(debut);
				// Both index 0 and -1 fail this check, so the first opening, or one not in the
				// list, stays selected.
				if(ix > 0) {
					previousDebut = settings.getOpenings().get(ix - 1);
					BoardGame.currentDebut = previousDebut;
				}
			}
			
			if(previousDebut != null) {
				currentDebut = BoardGame.currentDebut;
				debutController.opening = (MoveList) currentDebut;
				
				debutController.moveIndex = -1;
				debutController.bindBoard(boardView, fullReplay);
				
				TextView debutMoves = (TextView) findViewById(R.id.debutMoves);
				TextView debutTitle = (TextView) findViewById(R.id.debutTitle);
				
				debutMoves.setText(Html.fromHtml(debutController.buildMoveList()));
				debutTitle.setText(settings.useAlternateTitles() ?
						currentDebut.getAlternateTitle() : 
						currentDebut.getTitle());
			}
		}
	}
	
	public void onClickNext(View view) {
		
		debutController.stepForward(true);
		
		TextView debutMoves = (TextView) findViewById(R.id.debutMoves);
		debutMoves.setText(Html.fromHtml(debutController.buildMoveList()));
	}
	
	public void onClickPrevious(View view) {
		MoveList opening = debutController.opening;
		if(opening == null)
			throw new RuntimeException("No opening");
		
		int ix = debutController.moveIndex;
		// At moveIndex -1 there is nothing to undo. Otherwise the move at that index is reverted
		// and the index drops by one, for example from 2 to 1.
		if(ix > -1) {
			try {
				Move move = opening.moves.get(ix);
				MoveType type = move.type;
				Position from = move.from;
				
				if(type == MoveType.BeatMove) {
					// put the captured piece back
					RCheckersBoardView board = debutController.boardView;
					board.placeFigure(board.createChecker(move.piece), move.captured.col, move.captured.row, true);
				}
				
				// The piece returns from move.to to move.from after any captured piece is
				// restored. If either call throws, the exception skips the decrement and moveIndex
				// stays unchanged.
				debutController.boardView.moveFigure(move.to, from, null);
				
				debutController.moveIndex--;
			} 
			catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// The move list is re-rendered even when nothing was undone.
		TextView debutMoves = (TextView) findViewById(R.id.debutMoves);
		debutMoves.setText(Html.fromHtml(debutController.buildMoveList()));
	}
	
	public void onClickPlay(View view) {
		SavedBoardGame savedGame = new SavedBoardGame();
		// The side to move in the shown position: white before the first move, else the side that
		// did not make the last shown move.
		savedGame.BeginWhites = debutController.moveIndex < 0 || debutController.opening.moves.get(debutController.moveIndex).color == PieceColor.BLACK;
		// The saved board is the session's current board, so it matches whatever step of the
		// opening is shown.
		savedGame.BoardData = debutController.getBoard().toBoardData();
		savedGame.CustomData = "Opening";
		
		CheckersSettings settings = AppState.instance;
		// The game is stored through the settings before the activity closes; CustomData marks it
		// as coming from an opening.
		settings.saveGame(savedGame);
		
		finish();
	}
}
