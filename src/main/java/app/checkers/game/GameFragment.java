/*
 * Shows a saved game on a read-only checkers board and derives text forms of it. The board and
 * move history are parsed from the saved record, either by the settings' factory or by loadGame.
 * loadGame binds the board view and the gadget view that refreshGadget and replayMove draw into.
 * getPositionKey undoes the history on the board itself, so afterwards both stand at the game's
 * start.
 */
package app.checkers.game;

import android.app.Activity;

import androidx.fragment.app.p_2;

import com.google.android.gms.common.api.internal.StringUtils;
import com.google.android.gms.common.api.internal.GameTitle;

import elmelio.checkers.RCheckersBoardView;
import elmelio.ui.checkers.CheckersGadgetView;
import elmelio.ui.games.GameFlags;
import elmelio.ui.games.SavedBoardGame;

import app.ai.ColorPlayer;
import app.ai.MoveBuilder;

import app.tables.CheckersBoard;
import app.tables.Game;
import app.tables.Move;

import common.AppState;

import ng.MoveType;
import app.model.PieceColor;
import app.model.Position;

public final class GameFragment extends p_2
{
    public SavedBoardGame savedGame;
    public RCheckersBoardView boardView;
    public CheckersBoard board;
    public Game history;
    public CheckersGadgetView gadgetView;
    
    /**
     * Builds move text. A number precedes each white move that follows a non-white move, and a
     * game opening with black gets "1. .. ". A move starting where the previous one ended is
     * appended to it as another capture leg. If squares print as 22, 17 and 10, a capture 22x17
     * followed by a move from 17 to 10 gives "1. 22x17x10 *".
     */
    public static String toNotation(Game game)
    {
        StringBuilder sb = new StringBuilder();
        int idx = 1;
        String lastPos = "";
        boolean white = false;
        for(Move move : game.moves)
        {
            PieceColor color = move.color;
            Position pos = move.from;
            if(color == PieceColor.WHITE)
            {
                if (!white)
                {
                    sb.append(idx++);
                    sb.append(". ");
                }
                white = true;
            }
            else
            {
                if(idx == 1 && lastPos.equals("")) 
                { 
                	sb.append("1. .. ");
                    idx++; 
               }
               white = false;
            }
            
            if (lastPos.equals(pos.toString())) 
            {
            	// Trailing spaces are stripped so the next leg joins the previous move without a
            	// gap.
            	while (sb.length() > 0 
            			&& sb.charAt(sb.length() - 1) == ' ')
            	{
                	sb.deleteCharAt(sb.length() - 1);
				}
            	
                sb.append("x");
                sb.append(move.to);
                sb.append(" ");
            } 
            else
            {
                sb.append(move.type == MoveType.BeatMove ? pos + "x" + move.to : pos + "-" + move.to);
                sb.append(" ");
            }

            lastPos = move.to.toString();
        }

        // The "*" marker is added only when some move was written; an empty game gives an empty
        // string.
        if(sb.length() > 0) sb.append("*");

        return sb.toString();
    }

	@Override
	public final RCheckersBoardView S(Activity mainActivity)
	{
		boardView = new RCheckersBoardView(mainActivity);
		AppState appState = AppState.instance;
		if(appState != null)
		{
			boardView.setShowFrame(appState.prefs.getBoolean("ShowBoardFrame", GameFlags.defaultShowBoardFrame));
		}

        boardView.readOnly = true;

        boardView.setFlipped(!savedGame.MyColorIsWhite);
		
		try 
		{
			boardView.setBoard(board);
		} 
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return boardView;
	}

	public final String getPositionKey()
	{
		if (this.history != null)
		{
			try 
			{
				// Each stepped-back move is undone on this.board itself, so the board and history
				// are left at the start of the game. A failed undo stops the rewind, and the key
				// is built from whatever position was reached.
				MoveBuilder generator = new MoveBuilder(board);

				// Undo the played moves back to the starting position
				while (this.history.canStepBack())
				{
					Move move = this.history.stepBack();
					if (move != null)
					{
						generator.undoMove(move);
					}
				}
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}

		String positionKey = "";

		// The leading letter is the side to move at the start: B when the first recorded move is
		// black's, otherwise W, including when there is no history.
		if (this.history != null && this.history.moves.size() > 0
				&& (this.history.moves.get(0)).color == PieceColor.BLACK)
		{
			positionKey = "B:W";
		}
		else 
		{
			positionKey = "W:W";
		}

		// Squares are numbered 1 to 32 in encoded order. Bit 1 puts a square in the W list, bit 2
		// in the B list, and bit 8 adds a K. A white man at index 20 and a white king at index 21
		// give "W:W21,K22".
		byte[] pos = this.board.encodeAscending();

		for (int i = 0; i < 32; i++)
		{
			if ((pos[i] & 1) == 1)
			{
				if ((pos[i] & 8) == 8)
				{
					positionKey += "K" + (i + 1) + ",";
				}
				else
				{
					positionKey += (i + 1) + ",";
				}
			}
		}

		// Drops the comma after the last square; a side with no pieces leaves its list empty.
		positionKey = StringUtils.removeSuffix(positionKey, ",");

		positionKey += ":B";

		for (int i = 0; i < 32; i++)
		{
			if ((pos[i] & 2) == 2)
			{
				if ((pos[i] & 8) == 8)
				{
					positionKey += "K" + (i + 1) + ",";
				}
				else
				{
					positionKey += (i + 1) + ",";
				}
			}
		}

		positionKey = StringUtils.removeSuffix(positionKey, ",");

		// The standard starting position has no key
		if (positionKey
				.equals("W:W21,22,23,24,25,26,27,28,29,30,31,32:B1,2,3,4,5,6,7,8,9,10,11,12"))
		{
			positionKey = "";
		}

		return positionKey;
	}

	public final void loadGame(
						RCheckersBoardView currentBoardView,
						CheckersGadgetView gadgetView,
						boolean rewind)
	{
		SavedBoardGame game = this.savedGame;

		try 
		{
			this.board = new CheckersBoard(game.BoardData);
			this.history = Game.parse(game.History);

			// With rewind, history is rewound and the board rebuilt from the first stored
			// notation, replacing the saved BoardData position.
			if(rewind 
					&& this.history != null 
					&& this.history.notations != null
					&& this.history.notations.size() > 0)
			{
				this.history.rewind();
				String fen = (String) this.history.notations.get(0);
				this.board = new CheckersBoard(fen);
			}

			this.boardView = currentBoardView;
			
			boolean boardInverted = !game.MyColorIsWhite;

			currentBoardView.setFlipped(boardInverted);
			currentBoardView.clearBoard();
			currentBoardView.setBoard(this.board);

			this.gadgetView = gadgetView;
			refreshGadget();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public final void refreshGadget()
	{
		// White is always passed as the top player and black as the bottom, whatever the board's
		// flip.
		ColorPlayer topPlayer = 
				new ColorPlayer(this.board, 
									PieceColor.WHITE);

		ColorPlayer bottomPlayer = 
				new ColorPlayer(this.board, 
									PieceColor.BLACK);

		this.gadgetView.setPlayers(topPlayer, bottomPlayer);

		this.gadgetView.setText(GameTitle.nameOf(this.savedGame.Title));
	}

	public final void replayMove(Move move)
	{
		refreshGadget();

		try 
		{
			// Only the touched squares are redrawn: start, captured square for captures, and
			// destination. They are read from this.board, so the board must already hold the
			// position after the move.
			boardView.redrawSquare(this.board.getSquare(move.from));

			if (move.type == MoveType.BeatMove)
			{
				boardView.redrawSquare(this.board.getSquare(move.captured));
			}

			boardView.redrawSquare(this.board.getSquare(move.to));
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

    public GameFragment()
    {
        super(0);
    }
}
