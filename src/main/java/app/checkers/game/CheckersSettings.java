/*
 * Supplies checkers content to the shared board-game framework: parsed openings, puzzles, a
 * composer controller and fragments that show saved games. Openings and puzzles are built once and
 * kept in static caches on BoardGame, so later calls from any instance return the same lists. The
 * composer controller is created lazily and kept per instance.
 */
package app.checkers.game;

import java.util.ArrayList;
import java.util.List;

import elmelio.ui.games.BaseSettings;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.BoardType;
import elmelio.ui.games.ComposeController;
import elmelio.ui.games.SavedBoardGame;

import app.ai.OpeningBook;
import app.ai.Opening;
import app.ai.MoveBuilder;

import app.tables.CheckersBoard;
import app.tables.Game;
import app.tables.Move;

import ui.board.BoardLayout;

import bc.MoveParser;

import game.CheckersComposeController;

import model.Debut;

import puzzles.PuzzleState;

public final class CheckersSettings extends BoardGame
{
   @Override
   public final List<Debut> getGames()
   {      
	   if(BoardGame.openingsCache != null)
	   {
		   return BoardGame.openingsCache;
	   }

       ArrayList<Debut> result = new ArrayList<Debut>();

       // Reads the first 108 rows of the opening table, each a name and a move string; each string
       // is parsed on its own fresh board.
       for(int i = 0; i < 108; i++)
       {
       	    String curDebutStr = OpeningBook.openings[i][0];
       	    String curDebutMoves = OpeningBook.openings[i][1];
       	    
       	    Opening curDebut = null;
       	    try
       	    {
				ArrayList<Move> moves = MoveParser.parse(curDebutMoves, new MoveBuilder(new CheckersBoard()));
				curDebut = new Opening();
	       	    curDebut.name = curDebutStr;
	       	    curDebut.notation = curDebutMoves;
	       	    curDebut.moves = moves;
       	    }
       	    catch(Exception e)
       	    {
       	    	e.printStackTrace();
       	    }
       	    // A row whose moves fail to parse adds null, so list positions stay aligned with the
       	    // table rows.
       	    result.add(curDebut);
       }
       
	   // Once cached, the list is returned as is on every later call, including any null entries.
	   BoardGame.openingsCache = result;

       return result;
   }

   @Override
   public final List<PuzzleState> getPuzzles()
   {
       if(BoardGame.problemsCache != null)
       {
    	  return BoardGame.problemsCache;
       }

       BoardGame.problemsCache = PuzzleLibrary.loadPuzzles();
       return BoardGame.problemsCache;
   }

   @Override
   public final ComposeController getComposeController()
   {
       // Built on first use in an idle Move state with no selection, hint or last move; later
       // calls return the same controller.
       if(composeController == null)
       {
           CheckersComposeController controller = new CheckersComposeController();
           controller.active = false;
           controller.operation = ComposeController.Operation.Move;
           controller.selectedFrom = null;
           controller.selectedTo = null;
           controller.listeners = new ArrayList<>(10);
           controller.lastMove = null;
           controller.hint = null;
           controller.game = this;
           composeController = controller;
       }
       
       return composeController;
   }

	@Override
	public final GameFragment createGameController(SavedBoardGame game)
	{
		GameFragment fragment = new GameFragment();
		fragment.savedGame = game;

		// If history parsing fails after the board parsed, the fragment keeps the board with no
		// history; it is returned either way.
		try 
		{
			fragment.board = new CheckersBoard(game.BoardData);
			fragment.history = Game.parse(game.History);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return fragment;
	}

	public final int getBoardRows()
	{
        // Rows and columns come from the current layout, which must be a BoardLayout.
        return ((BoardLayout) BaseSettings.get(context).getLayout()).rows;
	}

	public final int getBoardCols()
	{
        return ((BoardLayout) BaseSettings.get(context).getLayout()).columns;
	}

	@Override
	public final BoardType getBoardType()
	{
		return BoardType.Checkers;
	}

	/**
	 * Opens the saved game's position in the composer. On a parse failure the composer keeps its
	 * previous position.
	 */
	public final void setGameToCompose(SavedBoardGame game)
	{
		try
		{
			((CheckersComposeController) getComposeController()).board = new CheckersBoard(game.BoardData);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/** The current puzzle's board data, or an empty text without one. */
	public final String getBoardNotation()
	{
		PuzzleState puzzle = BoardGame.currentPuzzle;
		return puzzle == null ? "" : puzzle.fen;
	}
}
