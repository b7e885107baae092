/*
 * Paints what lies behind the board and the frame notation for AnimatedBoardBase. draw fills the
 * given rectangle with the board image, or with the border colour when no bitmap is loaded.
 * drawNotation writes column letters and row digits into the margin around a columns × rows grid,
 * using the caller's paint. Colours, notation and image are plain fields read on every call, so
 * changes show on the next draw.
 */
package app.bridge;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

/**
 * Draws the board background (image or plain colour) and the notation letters and digits.
 */
public final class BoardRenderer {

    public enum Notation {
        NONE,
        ALPHA_NUMERIC
    }

    /**
     * Cell images shared by every board; they are rebuilt when the skin changes.
     */
    public static BoardView lightCellImage;
    public static BoardView darkCellImage;

    public BoardView boardImage;
    public View owner;
    public boolean showGrid;
    public boolean hasBorder;
    public int columns = 8;
    public int rows = 8;
    public Notation notation = Notation.NONE;
    public int upperTextColor = Color.WHITE;
    public int lowerTextColor = Color.WHITE;
    public int gridColor = Color.BLACK;
    public int borderColor = Color.BLACK;

    public BoardRenderer(View view, int boardImageId) {
        this.owner = view;
        // Ids of zero or below leave boardImage null, so draw falls back to the border colour.
        if (boardImageId > 0) {
            this.boardImage = new BoardView(view, boardImageId);
        }
    }

    public final void setDirTextColors(int upper, int lower) {
        upperTextColor = upper;
        lowerTextColor = lower;
    }

    public final void setColors(int grid, int border) {
        gridColor = grid;
        borderColor = border;
    }

    public final void setBoardImage(int resourceId) {
        setBitmapResource(resourceId);
    }

    /**
     * Ids of zero or below change nothing; the same id skips the decode.
     */
    public final void setBitmapResource(int resourceId) {
        if (resourceId <= 0) {
            return;
        }
        if (boardImage == null) {
            boardImage = new BoardView(owner, resourceId);
        } else if (boardImage.resourceId != resourceId) {
            // The replacement image keeps the old one's fitToView setting.
            boolean fit = boardImage.fitToView;
            boardImage = new BoardView(owner, resourceId);
            boardImage.fitToView = fit;
        }
    }

    /**
     * Draws the board image over the whole view, or the border colour when there is none.
     */
    public final void draw(Canvas canvas, Rect bounds) {
        if (boardImage != null && boardImage.bitmap != null) {
            boardImage.draw(canvas, bounds);
        } else {
            Paint paint = new Paint();
            paint.setColor(borderColor);
            canvas.drawRect(bounds, paint);
        }
    }

    /**
     * Letters a-h under the board and digits 8-1 beside it, in the frame margin.
     */
    public final void drawNotation(Canvas canvas, int margin, int cellSize, boolean flipped, Paint paint) {
        // Nothing is drawn without alphanumeric notation or without a margin to write in.
        if (notation != Notation.ALPHA_NUMERIC || margin <= 0) {
            return;
        }
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < columns; i++) {
            // Flipped boards reverse the letters: position 0 shows 'h' on an 8-column board.
            int index = flipped ? columns - 1 - i : i;
            float x = margin + i * cellSize + cellSize / 2f;
            paint.setColor(lowerTextColor);
            // The baseline sits three quarters into the bottom margin: 24 + 432 + 18 = 474 for
            // margin 24 and 54-pixel cells.
            canvas.drawText(String.valueOf((char) ('a' + index)), x, margin + rows * cellSize + margin * 0.75f, paint);
        }
        for (int j = 0; j < rows; j++) {
            // The top row shows 8 normally and 1 when flipped; j = 3 gives 5 or 4.
            int index = flipped ? j + 1 : rows - j;
            // A third of the text size is added so the digit sits near the middle of its row; x is
            // the centre of the left margin.
            float y = margin + j * cellSize + cellSize / 2f + paint.getTextSize() / 3f;
            paint.setColor(upperTextColor);
            canvas.drawText(Integer.toString(index), margin / 2f, y, paint);
        }
    }
}
