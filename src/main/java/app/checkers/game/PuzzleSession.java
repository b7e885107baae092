/*
 * Runs one checkers puzzle by checking each attempted move, as text, against the expected solution
 * step and recording the outcome. Construction reads the shared app state, resets the puzzle
 * through initPuzzle and then parses the solution. The view from createBoardView reports cell
 * touches back to this session. Solving adds the puzzle's difficulty to the player's puzzle score
 * once per puzzle id and offers the next puzzle when one follows.
 */
package app.checkers.game;

import android.view.View;

import com.google.android.gms.common.internal.DrawRules;

import java.util.List;

import elmelio.checkers.R;
import elmelio.checkers.RCheckersBoardView;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.BoardGamePuzzleActivity;
import elmelio.ui.games.GameFlags;

import common.AppState;
import common.DialogCallback;

import app.board.menu.MessageDialog;
import app.ui.BaseDialog;

import puzzles.AbstractPuzzle;
import puzzles.MoveNotation;
import puzzles.PuzzleState;

import app.ai.MoveGenerator;

import app.tables.CheckersBoard;
import app.tables.Game;
import app.tables.Move;
import app.tables.MovePath;

import app.model.PieceColor;
import app.model.Position;

public final class PuzzleSession extends AbstractPuzzle
{

    @Override
    public final RCheckersBoardView createBoardView(BoardGamePuzzleActivity boardGamePuzzleActivity)
    {
        RCheckersBoardView view = new RCheckersBoardView(boardGamePuzzleActivity);
        // Unlike the saved-game view, this board takes input, and the session itself handles its
        // cell events.
        view.readOnly = false;
        try
        {
            CheckersBoard startBoard = new CheckersBoard(fen);
            view.setBoard(startBoard);
            if(settings != null)
            {
                view.setShowFrame(settings.prefs.getBoolean("ShowBoardFrame", GameFlags.defaultShowBoardFrame));
            }
            view.cellListener = this;
            highlightMoves(view, null);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
        return view;
    }

   public final void initPuzzle()
    {
        try
        {
            // Resets to the first solution step, with a fresh engine and history on the start
            // position; white always moves first here.
            moveIndex = 0;
            rules = new MoveGenerator(new CheckersBoard(fen));
            history = new Game(fen);
            currentSide = PieceColor.WHITE;
            availableMoves = rules.getMoves(null, currentSide, null, null);
            highlightMoves(boardView, null);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
       
    }

    @Override
    public final boolean isValidMove(Position from, Position to)
    {
        // The step at moveIndex must exist. Forms tried in order: exact "from-to"; "from-" with
        // the target beside a "|"; the reverse, "to-" with the start beside a "|"; or a "*" on
        // either end. For step "22-17|18", a move from 22 to 18 fails the exact test but passes
        // the second, since the text holds "|18".
        String moveNotation = ((MoveNotation)moves.get(moveIndex)).notation;
       
        String exactMove = from.toString() + "-" + to.toString();
		if(moveNotation.contains(exactMove))
            return true;
		
		boolean result = moveNotation.contains(from.toString() + "-");
        if(result)
        {
            result &= moveNotation.contains(to.toString() + "|") || moveNotation.contains("|" + to.toString());
            if(result) 
                return true;
        }
		
		result = moveNotation.contains(to.toString() + "-");
        if(result)
        {
            result &= (moveNotation.contains(from.toString() + "|") || moveNotation.contains("|" + from.toString()));
            if(result) 
                return true;
        }

        result = moveNotation.contains(from.toString() + "-*");
		if(result) 
            return true;

        result = moveNotation.contains("*-" + to.toString());
        if(result) 
            return true;
        
        return false;
    }

    @Override
    public final void onPuzzleSolved()
    {
        // Solved ids are kept as decimal strings. Only a first solve saves the list and adds the
        // difficulty to the puzzle score, so re-solving scores nothing.
        String puzzleKey = Integer.valueOf(puzzleId).toString();
        List<String> completedPuzzles = settings.getSolvedPuzzles();

        if(!completedPuzzles.contains(puzzleKey))
        {
            completedPuzzles.add(puzzleKey);
            settings.save();
            settings.getPlayerInfo().puzzlesScore += difficulty;
            settings.savePlayer();
        }
        
        solved = true;
        // A two-button dialog with a next button appears only when an activity is attached and the
        // current puzzle has a later entry in the problem list; otherwise the one-button dialog
        // below is shown.
        if(activity != null)
        {
        		PuzzleState puzzle = BoardGame.currentPuzzle;

        		// Offer the next puzzle unless this one is the last
        		if(puzzle != null 
        				&& settings.getProblems().indexOf(puzzle) < settings.getProblems().size() - 1)
        		{
        			MessageDialog.showMessage(
        					activity, 
        					R.string.term_message_congratulations,
        					R.string.term_composition_you_solve_problem,
        					R.string.term_button_cancel,
        					R.string.term_button_move_next,
        					null, 
        					new NextMoveListener(this));
        			return;
        		}
        }

        BaseDialog.show(boardView.getContext(),
        		R.string.term_message_congratulations, 
        		R.string.term_composition_you_solve_problem, 
        		R.string.term_button_ok);
    }

    @Override
    public final void updateAvailableMoves(Move move)
    {
    	// Next legal moves are computed from the side's path before this move is recorded in the
    	// history together with the engine's board state.
    	MovePath path = history.getMovePath(currentSide);
        availableMoves = rules.getNextMoves(path, move, true);
        
        history.addMove(move, rules.board.getState());
    }

    @Override
    public final void notifyResult(DialogCallback result)
    {
        DrawRules.showNewGameAd(result);
    }

    @Override
    public final void onPuzzleFailed()
    {
        MessageDialog.showMessage(boardView.getContext(), 
        		R.string.term_notification_header, 
        		R.string.term_composition_incorrect_move, 
        		R.string.term_button_refresh, 
        		R.string.term_button_cancel, 
        		new View.OnClickListener()
        		{
        			@Override
        			public final void onClick(View view)
        			{
        				PuzzleSession puzzle = PuzzleSession.this;
        				puzzle.boardView.getContext();
        				// Refresh restarts the puzzle on the same board view; the cancel button
        				// gets no handler.
        				puzzle.restartPuzzle(puzzle.boardView);
        			}
        		}, 
        		null);
        
    }

    public PuzzleSession(int puzzleId, 
    		int difficulty, int moves, 
    		String startingFen, String notation)
    {
		super(puzzleId, difficulty, startingFen);
		try 
		{
			// Settings must be set before initPuzzle and the solved-list lookup. An exception at
			// any step leaves the later fields unset by this constructor.
			settings = AppState.instance;
			initPuzzle();
			this.moves = MoveNotation.parseNotation(notation);
			
            String puzzleKey = Integer.valueOf(this.puzzleId).toString();
            List<String> completedPuzzles = settings.getSolvedPuzzles();
            solved =  completedPuzzles.contains(puzzleKey);
            
            // Marked puzzles are looked up by integer id, unlike solved ones, which use the string
            // key.
            starred = settings.getMarkedPuzzles().contains(this.puzzleId);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
    }

   public PuzzleSession(int puzzleId, int difficulty, String startingFen, String notation)
   {
		super(puzzleId, difficulty, startingFen);
	   try 
	   {
		   settings = AppState.instance;
		   initPuzzle();
		   moves = MoveNotation.parseNotation(notation);
		   String puzzleKey = Integer.valueOf(this.puzzleId).toString();
		   solved = settings.getSolvedPuzzles().contains(puzzleKey);
		   starred = settings.getMarkedPuzzles().contains(this.puzzleId);
	   } catch (Exception exception) {
		   exception.printStackTrace();
	   }
   }
}
