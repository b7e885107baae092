/*
 * Steps through a stored move list on a board view, starting from the standard position. moveIndex
 * marks the current move: stepForward advances it and plays that move on the view, getBoard
 * rebuilds the position through it, and buildMoveList highlights it. Every method except applyMove
 * throws when no opening is set.
 */
package app.checkers.game;

import android.view.View;

import elmelio.checkers.RCheckersBoardView;
import elmelio.ui.games.CustomDraw;

import app.tables.CheckersBoard;
import app.tables.Move;
import app.tables.MoveList;

import app.ai.MoveBuilder;

import ng.MoveType;
import app.model.PieceColor;
import app.model.Position;

import com.google.android.gms.common.api.internal.StringUtils;

public final class ReplaySession
{
	public MoveList opening; 

	public RCheckersBoardView boardView;  

	public int moveIndex;
	
	public final String buildMoveList()
	{
		if(opening == null) throw new RuntimeException("No opening");

		String res = "";
		
		boolean white = false;
		int sequenceNumber = 1;

		int index = 0;

		for(Move move : opening.moves)
		{
			// A number goes before a white move only when the previous move was not white; black
			// moves get none.
			if(move.color == PieceColor.WHITE)
			{
				if(!white)
				{
					res += sequenceNumber++ + ". ";
				}
				white = true;
			}
			else
			{
				white = false;
			}
			
			// The move at moveIndex is wrapped in a white font tag for HTML display; with three
			// moves and moveIndex 1, the second move is highlighted.
			if (index == moveIndex)
			{
				res += "<font color=\"#ffffff\">" + move.toString() + "</font> ";
			}
			else
			{
				res += move.toString() + " ";
			}
            index++;
		}

        StringUtils.trim(res);

		return res;
	}
	
	public final CheckersBoard replayBoard()
	{
		if(opening == null) throw new RuntimeException("No opening");

		CheckersBoard board = new CheckersBoard();
		
		try
		{
			MoveBuilder moveGenerator = new MoveBuilder(board);
			for(Move move : opening.moves)
			{
				// Moves are applied in order on a fresh start board; an exception stops the loop,
				// and the board is returned at the position reached.
				moveGenerator.doMove(move, true);
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		return board;
	}

    public final void bindBoard(final View view, final boolean fullReplay)
	{
        if(opening == null) throw new RuntimeException("No opening");
        
        boardView = (RCheckersBoardView)view;
        
        try 
		{
        	CheckersBoard b = new CheckersBoard();
        	
        	// The view is reset to a fresh start position before any replay.
        	boardView.clearBoard();
        	boardView.setBoard(b);
            
            if(fullReplay)
        	{
        		// Steps with animate=false until stepForward reports no further move.
        		while(stepForward(false))
        		{
        			
        		}
        	}
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public final void applyMove(final Move move, final boolean animate)
			throws Exception
	{
		final MoveType type = move.type;
		final Position from = move.from;
		final Position to = move.to;

		if(type == MoveType.BeatMove)
		{
			// The captured piece is removed before the moving piece is placed.
			boardView.removeFigure(move.captured.x,
					move.captured.y, animate);
		}

		// With animate set, the view's moveFigure performs the move. Otherwise the figure is moved
		// directly in the [y][x] figures array, and an empty source square does nothing.
		if (animate)
		{
			boardView.moveFigure(from, to, null);
		}
		else
		{
			final CustomDraw figure = boardView.getFigures()[from.y][from.x];
			if (figure != null)
			{
				boardView.getFigures()[from.y][from.x] = null;
				boardView.placeFigure(figure, to.x, to.y, false);
			}
		}
	}
	
    public final boolean stepForward(final boolean animate)
	{
        if(opening == null) throw new RuntimeException("No opening");
		
		// moveIndex is raised before the move is applied, so it names the move just played. With 5
		// moves, index 3 advances to 4 and returns true; at 4 it returns false. If applying
		// throws, the index stays advanced and false is returned.
		if(moveIndex + 1 < opening.moves.size())
		{
			try
			{
				moveIndex++;				
				
				applyMove(opening.moves.get(moveIndex), animate);

				return true;
			} catch (Exception e)
			{
				e.printStackTrace();
			}

			return false;
		}
		else
			return false;
	}

	/**
	 * The position the view shows: the start with the moves up to moveIndex applied.
	 */
	public final CheckersBoard getBoard()
	{
		if(opening == null) throw new RuntimeException("No opening");

		CheckersBoard board = new CheckersBoard();
		try
		{
			MoveBuilder moveGenerator = new MoveBuilder(board);
			// Also bounded by the list size, so a moveIndex past the end replays every move.
			for(int i = 0; i <= moveIndex && i < opening.moves.size(); i++)
			{
				moveGenerator.doMove(opening.moves.get(i), true);
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return board;
	}
}
