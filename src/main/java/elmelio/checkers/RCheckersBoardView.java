/*
 * An Android view that draws an 8 by 8 checkers board in the chosen skin and turns taps into cell
 * coordinates. The skin comes from the SkinRepository singleton: initRenderer builds the board
 * renderer and the shared cell images from it, and createCell picks the cell type from its
 * bookStyle flag. layoutCells gives each cell its rectangle, and setFlipped rotates the whole view
 * and then repeats the layout. onTouch reports a released tap to the cell listener, and
 * describeCell builds spoken text from the CheckersBoard model held in board.
 */
package elmelio.checkers;

import ui.board.BoardSettings;
import ui.board.SkinnedBoardView;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.bridge.BoardRenderer;
import app.bridge.BoardView;

import app.checkers.game.FlatCell;
import app.checkers.game.MarbleCell;
import app.checkers.game.SkinRepository;

import common.AppState;

import java.util.ArrayList;
import java.util.Hashtable;

import elmelio.ui.games.BoardCell;
import elmelio.ui.games.CustomDraw;

import app.model.SquareColor;
import app.model.PieceColor;

import app.tables.Checker;
import app.tables.CheckersBoard;
import app.tables.Square;

public class RCheckersBoardView extends SkinnedBoardView
{  
    /**
     * Model read by describeCell. While it is null, descriptions give coordinates only.
     */
    public CheckersBoard	board;
    
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public final void setFlipped(boolean flip)
    {
        try
        {
            if (flip)
            {
                setRotation(180.0f);
            }
            else
            {
                setRotation(0.0f);
            }
            this._flipped = flip;
            resetLayout();
            layoutCells();
            refreshCells();
        }
        catch (Exception exc)
        {
            
        }
    }
    
    public RCheckersBoardView(Activity activity)
    {
        // Starts with a 480 by 480 board, no renderer, listener, selection or pending move, and an
        // empty marker list, then attaches the activity.
        super(activity);        
        this.touchLocked = false;
        this.renderer = null;
        this.drawPositions = true;
        this.boardWidth = 480;
        this.boardHeight = 480;
        this._flipped = false;
        this.positionsPaint = getPositionsPaint();
        this.cellListener = null;
        this.selectedCell = null;
        this.lastMove = null;
        this.pendingMove = null;
        this.focusedPosition = null;
        this.cellCache = new Hashtable<>();
        this.getFPSPaint();       
        new CustomDraw(this, R.drawable.btn_cancel);
        this.dragPiece = null;
        this.animation = null;
        new ArrayList<>();
        this.overlay = null;
        this.animating = false;
        this.markers = new ArrayList<>();
        this.attachActivity(activity);
        this.moveListener = null;
        this.board = null;
    }
    
    @Override
    public final void initRenderer()
    {
        // Five values read from the current skin before building the renderer; the board renderer
        // is always 8 by 8, without a grid, and uses letter-number notation.
        int boardImageId = getSkin().boardImage;
        int lightCellImageId = getSkin().lightCell;
        int darkCellImageId = getSkin().darkCell;
        int upperDirTextColor = getSkin().upperDirTextColor;
        int lowerDirTextColor = getSkin().lowerDirTextColor;
        
        BoardRenderer renderer = new BoardRenderer(this, boardImageId);
        renderer.showGrid = false;
        renderer.columns = 8; renderer.rows = 8;
        renderer.notation = BoardRenderer.Notation.ALPHA_NUMERIC;        
        ((BoardView) renderer.boardImage).fitToView = true;
        
        // The cell images are static on BoardRenderer and shared by every board; they are made
        // again only when the skin's image differs. An id of 0 means the skin has no cell image.
        if (BoardRenderer.lightCellImage == null || BoardRenderer.lightCellImage.resourceId != lightCellImageId)
        {
        	BoardRenderer.lightCellImage = lightCellImageId > 0 ? new BoardView(this, lightCellImageId) : null;
        	
        }
        
        if (BoardRenderer.darkCellImage == null || BoardRenderer.darkCellImage.resourceId != darkCellImageId)
        {
            BoardRenderer.darkCellImage = darkCellImageId > 0 ? new BoardView(this, darkCellImageId) : null;
        }
        
        renderer.setDirTextColors(upperDirTextColor, lowerDirTextColor);
        // The renderer is assigned only after it is fully configured.
        this.renderer = renderer;
    }
    
    @Override
    public BoardSettings getSettingsSkin()
    {
        return SkinRepository.getInstance(this.getContext()).getChosenSkin();
    }
    
    @Override
    public final void layoutCells()
    {
        // Places the cell at column i and row j at i*cellSize + margin across and j*cellSize +
        // margin down, cellSize wide and high. The margin is added once, not per cell, so
        // neighbouring cells touch. With cellSize 60 and margin 10, column 2, row 1 spans 130 to
        // 190 across and 70 to 130 down. The cell array is indexed row first.
        int cellSize = getCellSize();
        int marginSize = getCellsMarginSize();
        int cellCount = getCellCount();
        
        int cellDstSize = cellSize + marginSize;
        for(int i = 0; i < cellCount; ++i)
        {
            for(int j = 0; j < cellCount; ++j)
            {
                Rect cellBounds = new Rect(i * cellSize + marginSize, j * cellSize + marginSize, i * cellSize + cellDstSize, j * cellSize + cellDstSize);
                getCells()[j][i].setRect(cellBounds);
            }
        }
    }
      
    @Override
	public final boolean onTouch(View view, MotionEvent motion) 
    {
        // While touch is locked, returns false without invalidating, which leaves the event
        // unconsumed.
        if (this.touchLocked)
        {
            return false;
        }
        else if(motion.getAction() == MotionEvent.ACTION_UP)
        {
            int x = (int)motion.getX();
            int y = (int)motion.getY();

            // With accessibility on and the TalkBackKey2 preference set, the tap uses the focused
            // position instead of the finger's position.
            if (this.focusedPosition != null && AppState.instance.isAccessibilityEnabled() && AppState.instance.prefs.getBoolean("TalkBackKey2", false))
            {
                x = focusedPosition.x;
                y = focusedPosition.y;
            }

            int gx = toCellIndex(x);
            int gy = toCellIndex(y);

            if (this.cellListener != null)
            {
                // Column index first, then row.
                this.cellListener.onCellTapped(gx, gy);
            }
        }
        this.invalidate();
        return true;
    }

    @Override
    public final String describeCell(int x, int y)
    {
        // Column letter is ASCII 65 plus x, and the row is counted from the bottom as cellCount
        // minus y. For x 2 and y 5 on 8 cells this gives C-3.
        String desc = "";
        desc += Character.toString((char)(x + 65)); // A letter
        desc += "-";
        desc += Integer.toString(this.getCellCount() - y);
        
        if (this.board != null)
        {
            Square cell = this.board.getSquare(x, y);

            // Light squares get no description at all. Dark squares add the piece color and, for a
            // king, the queen term.
            if (cell.color == SquareColor.White)
            {
                
                return null;
            }
            else
            {
                Checker checker = cell.checker;
                
                if (checker != null)
                {
                    if (checker.color == PieceColor.WHITE)
                    {
                        desc += ", " + AppState.instance.context.getString(R.string.term_piece_white);
                    }
                    else
                    {
                        desc += ", " + AppState.instance.context.getString(R.string.term_piece_black);
                    }
                    
                    if (checker.king)
                    {
                        desc += ", " + AppState.instance.context.getString(R.string.term_piece_queen);
                    }
                }
            }
        }
        return desc;
    }
    
    @Override
    public final BoardCell createCell(Context context, int ch, int cv)
    {
        // Even coordinate sums are light squares, as on the board model. For example, (0,0) is
        // light and (1,0) is dark, where the pieces stand.
        boolean isCellWhite = ((cv + ch) % 2) == 0;
        
        // Read for each cell created. bookStyle selects MarbleCell, and every other skin gets
        // FlatCell.
        BoardSettings skin =  SkinRepository.getInstance(context).getChosenSkin();
        
        if (skin.bookStyle)
        {
            return new MarbleCell(context, skin, isCellWhite);
        }
        else
        {
            return new FlatCell(context, skin, isCellWhite);
        }
    }
    
    public RCheckersBoardView(Context context, AttributeSet attrs)
    {
        // Used for layout inflation. Only board is reset here, and every other field keeps the
        // superclass state.
        super(context, attrs);        
        this.board = null;
    }
}
