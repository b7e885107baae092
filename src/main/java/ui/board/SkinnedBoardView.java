package ui.board;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import app.bridge.BoardRenderer;
import app.bridge.BoardView;

import elmelio.ui.games.CustomDraw;

import app.model.PieceColor;

import app.tables.Checker;

/**
 * Board view with support for custom skins.
 */
public class SkinnedBoardView extends AnimatedBoardView {
    public BoardSettings skin = null;

    public SkinnedBoardView(Context context) {
        super(context);
    }

    public SkinnedBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Creates the board representation with defined skin.
     */
    @Override
    public void createBoard() {
        // Recycle the previous cell bitmaps
        if (BoardRenderer.darkCellImage != null) {
            // The cell views are static and shared by every board. Their bitmaps are recycled now
            // rather than left to the garbage collector, and the references are cleared so new
            // views are built below.
            if (BoardRenderer.darkCellImage.bitmap != null) {
                BoardRenderer.darkCellImage.bitmap.recycle();
            }

            BoardRenderer.darkCellImage = null;
        }

        if (BoardRenderer.lightCellImage != null) {
            if (BoardRenderer.lightCellImage.bitmap != null) {
                BoardRenderer.lightCellImage.bitmap.recycle();
            }

            BoardRenderer.lightCellImage = null;
        }

        // Create new board view using current skin resources
        int boardDrawableId = getSkin().boardImage,
                darkCellDrawableId = getSkin().darkCell,
                lightCellDrawableId = getSkin().lightCell,
                cellCount = getCellCount();

        // Rows and columns both come from getCellCount(), so the board is square.
        BoardRenderer renderer =
                new BoardRenderer(this, boardDrawableId);
        renderer.hasBorder = false;
        renderer.rows = cellCount;
        renderer.columns = cellCount;
        renderer.notation = BoardRenderer.Notation.ALPHA_NUMERIC;
        renderer.boardImage.visible = true;

        // Cell views are created only when the skin defines their drawables
        if (BoardRenderer.darkCellImage == null && darkCellDrawableId > 0)
            BoardRenderer.darkCellImage = new BoardView(this, darkCellDrawableId);

        // A zero or negative id leaves that static view null.
        if (BoardRenderer.lightCellImage == null && lightCellDrawableId > 0)
            BoardRenderer.lightCellImage = new BoardView(this, lightCellDrawableId);

        // Set colors
        renderer.setColors(Color.BLACK, Color.BLACK);
        // Assigned only after the renderer is fully set up.
        this.renderer = renderer;
    }

    /**
     * Caches getSettingsSkin() on first use; skin must be reset to null before a changed skin is
     * read again.
     */
    public BoardSettings getSkin() {
        if (skin == null) {
            skin = getSettingsSkin();
        }

        return skin;
    }

    /**
     * Gets the settings skin info.
     * Must be overriden by derived class.
     */
    public BoardSettings getSettingsSkin() {
        throw new RuntimeException("Not overriden method");
    }

    /**
     * Creates the drawing for a checker from its color, its kind and the current skin.
     */
    @Override
    public final CustomDraw createFigure(Checker checker) {
        // Implementation that uses images
        CustomDraw checkerView = null;
        // The drawable depends on the king flag and colour; any colour other than BLACK gets the
        // white drawable.
        if (checker.king) {
            boolean isBlackKing = (checker.color == PieceColor.BLACK);
            checkerView = new CustomDraw(this,
                    isBlackKing ? getSkin().blackKing : getSkin().whiteKing);
        } else {
            boolean isBlackMan = (checker.color == PieceColor.BLACK);
            checkerView = new CustomDraw(this,
                    isBlackMan ? getSkin().blackPiece : getSkin().whitePiece);
        }

        return checkerView;
    }

    /**
     * Sets the color scheme using a dark or a light background.
     */
    public final void applyColorScheme(boolean useDarkCells) {
        // The board image changes only when the skin has a positive boardImageNoBorder; darkCells is
        // updated either way.
        if (renderer != null && getSkin().boardImageNoBorder > 0) {
            if (useDarkCells) {
                renderer.setBoardImage(getSkin().boardImage);
            } else {
                renderer.setBoardImage(getSkin().boardImageNoBorder);
            }
        }

        darkCells = useDarkCells;

        // Cells are measured again before figures are laid out and the board is refreshed.
        measureCells();
        layoutFigures();
        refreshBoard();
        positionsPaint.setTextSize(getPositionsFontSize());
        invalidate();
    }
}
