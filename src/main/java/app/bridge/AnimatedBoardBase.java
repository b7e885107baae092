/*
 * Base board View. initView builds a square grid of BoardCell objects plus matching figure and
 * highlight grids, all indexed [row][col]. measureCells turns the view size into a cell size and
 * frame margin. layoutCells and layoutFigures place cells and figures from those two numbers, and
 * every resize or frame change repeats that sequence. Subclasses supply the renderer, cells and
 * pieces through the createBoard, createCell and createChecker hooks. setBoard and redrawSquare
 * turn CheckersBoard squares into figures. onDraw paints the frame, cells with highlights,
 * notation and figures, in that order.
 */
package app.bridge;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.model.Position;
import app.tables.Board;
import app.tables.CheckersBoard;
import app.tables.Square;

import elmelio.ui.games.BoardCell;
import elmelio.ui.games.CustomDraw;
import elmelio.ui.games.GameEventListener;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;

import uihelpers.HighlightType;

/**
 * The board View: a grid of cells with figures on them, highlights, the frame with the notation
 * and the touch handling. Subclasses supply the renderer, the cells and the figures.
 */
public class AnimatedBoardBase extends View implements View.OnTouchListener {
    public BoardRenderer renderer;
    public boolean darkCells = true;
    public Paint positionsPaint;
    /**
     * This is only read when drawing the notation; it does not reorder the cells or figures here.
     */
    public boolean _flipped;
    public boolean touchLocked;
    public boolean drawPositions = true;
    public boolean readOnly;
    public boolean replayMode;
    /**
     * Enables the margin in measureCells and the background and notation in onDraw.
     */
    public boolean frameVisible;
    /**
     * The view size in pixels. When initView finds it zero, it is 480 by 480 until onSizeChanged
     * sets the real size.
     */
    public int boardWidth;
    public int boardHeight;
    public GameEventListener cellListener;
    public Object boardListener;
    /**
     * The game or puzzle controller that plays on this board.
     */
    public Object controller;
    public Object touchHandler;
    public Position selectedCell;
    public Object lastMove;
    public Object pendingMove;
    public Point focusedPosition;
    public Hashtable cellCache;
    public CustomDraw dragPiece;
    public Object animation;
    public Object overlay;
    public ArrayList markers;
    /**
     * This figure is skipped in the grid pass and drawn last, so an animated figure appears once
     * and on top.
     */
    public CustomDraw movingFigure;
    public Activity activity;
    /**
     * Cell to board position, for the cells that hold one.
     */
    public Dictionary<BoardCell, Position> cellMap = new Hashtable<>();

    /**
     * The side of one cell in pixels, always at least 1 after measureCells.
     */
    public int cellSize;
    public int marginSize;
    /**
     * cells, figures and highlights share one [row][col] index scheme, each getCellCount() on a
     * side.
     */
    public BoardCell[][] cells;
    public CustomDraw[][] figures;
    public HighlightType[][] highlights;

    /**
     * The code-built board; attachActivity then sets it up.
     */
    public AnimatedBoardBase(Context context) {
        super(context);
    }

    public AnimatedBoardBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the renderer, the cells and the empty figure grid, and listens to touches.
     */
    public void initView(Context context) {
        // Repeat calls return here, so attachActivity can run more than once without rebuilding
        // the grids.
        if (cells != null) {
            return;
        }
        // A zero width means no size is known yet; 480 stands in only until onSizeChanged.
        if (boardWidth == 0) {
            boardWidth = 480;
            boardHeight = 480;
        }
        if (positionsPaint == null) {
            positionsPaint = getPositionsPaint();
        }
        if (cellCache == null) {
            cellCache = new Hashtable<>();
        }
        if (markers == null) {
            markers = new ArrayList<>();
        }
        int count = getCellCount();
        cells = new BoardCell[count][count];
        figures = new CustomDraw[count][count];
        highlights = new HighlightType[count][count];
        // The renderer hook runs before any cell exists, so it cannot rely on cells.
        initRenderer();
        for (int row = 0; row < count; row++) {
            for (int col = 0; col < count; col++) {
                // createCell takes the column first, while the arrays take the row first.
                cells[row][col] = createCell(context, col, row);
                // Each cell maps to Position(col, row) for lookups that start from a cell.
                cellMap.put(cells[row][col], new Position(col, row));
            }
        }
        setOnTouchListener(this);
        // Only sizes are computed here; cell rectangles come from layoutCells, which onSizeChanged
        // and setBoardFrameVisible call.
        measureCells();
    }

    public void attachActivity(Activity activity) {
        this.activity = activity;
        initView(activity);
    }

    // Hooks for the subclasses.

    public void createBoard() {
    }

    public void initRenderer() {
        createBoard();
    }

    public void layoutCells() {
        for (int row = 0; row < getYCellCount(); row++) {
            for (int col = 0; col < getXCellCount(); col++) {
                // With margin 24 and cell 54, column 2 spans left 132 to right 186.
                int left = marginSize + col * cellSize;
                int top = marginSize + row * cellSize;
                cells[row][col].setRect(new Rect(left, top, left + cellSize, top + cellSize));
            }
        }
    }

    public void setFlipped(boolean flip) {
        _flipped = flip;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motion) {
        return false;
    }

    public String describeCell(int x, int y) {
        return null;
    }

    public BoardCell createCell(Context context, int ch, int cv) {
        // A cell is dark when column plus row is odd: (0,0) is light and (1,0) is dark.
        return new BoardCell(context, ((ch + cv) % 2) == 1, Color.WHITE, Color.DKGRAY);
    }

    // Geometry.

    public int getCellCount() {
        return 8;
    }

    public final int getXCellCount() {
        return getCellCount();
    }

    public final int getYCellCount() {
        return getCellCount();
    }

    public final BoardCell[][] getCells() {
        return cells;
    }

    public final CustomDraw[][] getFigures() {
        return figures;
    }

    public final int getCellSize() {
        return cellSize;
    }

    public final int getCellsMarginSize() {
        return marginSize;
    }

    public final int getCellX(int col) {
        return marginSize + col * cellSize;
    }

    public final int getCellY(int row) {
        return marginSize + row * cellSize;
    }

    /**
     * Cell index under a view coordinate, or -1 outside the grid.
     */
    public final int toCellIndex(int pixel) {
        // With margin 24 and cell 54, pixel 100 gives (100-24)/54 = 1. Pixel 20 lies in the frame
        // and gives -1. Pixel 460 gives 8, past the last cell, so also -1.
        if (cellSize <= 0 || pixel < marginSize) {
            return -1;
        }
        int index = (pixel - marginSize) / cellSize;
        return index < getCellCount() ? index : -1;
    }

    /**
     * Cell size and frame margin from the view size: the frame takes a twentieth of each side.
     */
    public void measureCells() {
        // A 480-pixel view with a frame gives margin 24 and cell (480-48)/8 = 54; without a frame,
        // margin 0 and cell 60. The max keeps cellSize positive even for tiny views.
        int size = Math.min(boardWidth, boardHeight);
        marginSize = frameVisible ? size / 20 : 0;
        cellSize = Math.max(1, (size - 2 * marginSize) / getCellCount());
    }

    public final void resetLayout() {
        measureCells();
    }

    public void layoutFigures() {
        for (int row = 0; row < getCellCount(); row++) {
            for (int col = 0; col < getCellCount(); col++) {
                CustomDraw figure = figures[row][col];
                if (figure != null) {
                    figure.setBounds(getCellX(col), getCellY(row), cellSize);
                }
            }
        }
    }

    public void refreshBoard() {
        postInvalidate();
    }

    public void refreshCells() {
        layoutFigures();
        postInvalidate();
    }

    public final void refresh() {
        clearHighlights();
        clearFigures();
    }

    public void reloadSkin() {
        postInvalidate();
    }

    public final Paint getPositionsPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(getPositionsFontSize());
        return paint;
    }

    public final float getPositionsFontSize() {
        // The notation text is 70% of the margin with a floor of 8, e.g. 16.8 for a 24-pixel
        // margin. It follows marginSize, so it must be read after measureCells.
        return Math.max(8f, marginSize * 0.7f);
    }

    public final Paint getFPSPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.RED);
        return paint;
    }

    public final void setBoardFrameVisible(boolean visible) {
        frameVisible = visible;
        // Toggling the frame changes the margin and cell size, so cells and figures are laid out
        // again.
        measureCells();
        layoutCells();
        layoutFigures();
        postInvalidate();
    }

    public final void setShowFrame(boolean visible) {
        setBoardFrameVisible(visible);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The board is a square as wide as it is given; only a height limit (AT_MOST) makes it
        // smaller. An exact height (the 100 px the other screens set) does not.
        int size = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.AT_MOST || height == 0
                ? width : Math.min(width, height);
        // A zero size falls back to boardWidth, which is 480 after initView.
        if (size == 0) {
            size = boardWidth;
        }
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        boardWidth = w;
        boardHeight = h;
        // Order matters: sizes come first, then cell rectangles and figure bounds built from them,
        // then the font, which depends on the new margin.
        measureCells();
        layoutCells();
        layoutFigures();
        if (positionsPaint != null) {
            positionsPaint.setTextSize(getPositionsFontSize());
        }
    }

    // Figures.

    public final void addFigure(CustomDraw figure, int col, int row, boolean redraw) {
        if (figure == null) {
            return;
        }
        // The figure gets the cell's pixel bounds and is also copied into the cell, so both grids
        // stay in step.
        figure.setBounds(getCellX(col), getCellY(row), cellSize);
        figures[row][col] = figure;
        cells[row][col].copyFigure(figure);
        // Passing redraw false lets batch callers such as setBoard invalidate once at the end.
        if (redraw) {
            postInvalidate();
        }
    }

    public final void placeFigure(CustomDraw figure, int col, int row, boolean redraw) {
        addFigure(figure, col, row, redraw);
    }

    public final void removeFigure(int col, int row, boolean redraw) {
        figures[row][col] = null;
        cells[row][col].copyFigure(null);
        if (redraw) {
            postInvalidate();
        }
    }

    public final void clearFigures() {
        for (int row = 0; row < getCellCount(); row++) {
            for (int col = 0; col < getCellCount(); col++) {
                figures[row][col] = null;
                cells[row][col].copyFigure(null);
            }
        }
        postInvalidate();
    }

    public final void clearBoard() {
        clearHighlights();
        clearFigures();
    }

    public final void reset() {
        clearBoard();
    }

    /**
     * This returns null here, and addFigure ignores null, so the base view shows no pieces until a
     * subclass overrides it.
     */
    public CustomDraw createChecker(app.tables.Checker checker) {
        return null;
    }

    /**
     * Shows a board: its pieces replace the figures on the view.
     */
    public final void setBoard(CheckersBoard board) throws Exception {
        clearFigures();
        // The loops use the board's own width and height; they must not exceed getCellCount, or
        // addFigure indexes outside the grids.
        for (int row = 0; row < board.height; ++row) {
            for (int col = 0; col < board.width; ++col) {
                app.tables.Checker checker = board.squares[row][col].checker;
                if (checker != null) {
                    addFigure(createChecker(checker), col, row, false);
                }
            }
        }
        postInvalidate();
    }

    public final void loadPosition(CheckersBoard board) throws Exception {
        setBoard(board);
    }

    /**
     * Redraws one square from the board: its figure, or none.
     */
    public final void redrawSquare(Square square) {
        Position position = square.position;
        // The old figure is removed first, so a square that has been emptied shows nothing.
        removeFigure(position.col, position.row, false);
        if (square.checker != null) {
            addFigure(createChecker(square.checker), position.col, position.row, false);
        }
        postInvalidate();
    }

    /**
     * Moves a figure from its place to the view position (x, y), in 200 ms.
     */
    public static AnimatorSet createMoveAnimator(final CustomDraw figure, int x, int y) {
        // Moving from left 24 to x 132 gives dx 108, so halfway (f 0.5) the figure is at 78. Each
        // update redraws the figure's view, and the caller starts the returned set.
        final int startX = figure.bounds.left;
        final int startY = figure.bounds.top;
        final int dx = x - startX;
        final int dy = y - startY;
        ValueAnimator move = ValueAnimator.ofFloat(0f, 1f);
        move.setDuration(200);
        move.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float f = (Float) animator.getAnimatedValue();
                figure.moveTo(startX + Math.round(dx * f), startY + Math.round(dy * f));
                figure.view.invalidate();
            }
        });
        AnimatorSet set = new AnimatorSet();
        set.play(move);
        return set;
    }

    // Highlights.

    public final void clearHighlights() {
        // highlights is null before initView, so this may be called early without failing.
        if (highlights == null) {
            return;
        }
        for (int row = 0; row < getCellCount(); row++) {
            for (int col = 0; col < getCellCount(); col++) {
                highlights[row][col] = null;
            }
        }
        postInvalidate();
    }

    public final void highlight(Position position, HighlightType type) {
        // Null or off-grid positions are ignored instead of throwing.
        if (position == null || position.row < 0 || position.row >= getCellCount()
                || position.col < 0 || position.col >= getCellCount()) {
            return;
        }
        highlights[position.row][position.col] = type;
        postInvalidate();
    }

    public final HighlightType getHighlight(int col, int row) {
        return highlights[row][col];
    }

    // Drawing.

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The frame rectangle covers all cells plus both margins: 8×54 + 48 = 480.
        int size = getCellCount() * cellSize + 2 * marginSize;
        if (renderer != null && frameVisible) {
            renderer.draw(canvas, new Rect(0, 0, size, size));
        }
        Paint mark = new Paint();
        mark.setStyle(Paint.Style.STROKE);
        // The outline is a twelfth of a cell wide, at least 2: 4.5 for 54-pixel cells.
        mark.setStrokeWidth(Math.max(2f, cellSize / 12f));
        for (int row = 0; row < getCellCount(); row++) {
            for (int col = 0; col < getCellCount(); col++) {
                cells[row][col].draw(canvas);
                HighlightType type = highlights[row][col];
                if (type != null && type != HighlightType.None) {
                    // Selected is green, Exclusive is yellow, and any other type except None is
                    // cyan.
                    mark.setColor(type == HighlightType.Selected ? Color.GREEN
                            : type == HighlightType.Exclusive ? Color.YELLOW : Color.CYAN);
                    Rect r = cells[row][col].rect;
                    // Half the stroke width is inset so the whole outline stays inside the cell.
                    float inset = mark.getStrokeWidth() / 2f;
                    canvas.drawRect(r.left + inset, r.top + inset, r.right - inset, r.bottom - inset, mark);
                }
            }
        }
        if (renderer != null && frameVisible && drawPositions) {
            renderer.drawNotation(canvas, marginSize, cellSize, _flipped, positionsPaint);
        }
        for (int row = 0; row < getCellCount(); row++) {
            for (int col = 0; col < getCellCount(); col++) {
                CustomDraw figure = figures[row][col];
                // The moving figure is skipped here and drawn last, so it passes over the others.
                if (figure != null && figure != movingFigure) {
                    figure.draw(canvas);
                }
            }
        }
        if (movingFigure != null) {
            movingFigure.draw(canvas);
        }
    }
}
