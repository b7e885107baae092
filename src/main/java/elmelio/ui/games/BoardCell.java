/*
 * A board square: setRect stores its bounds and places any figure as a square of the cell's width
 * at the cell's top-left corner. draw paints the skin image that BoardRenderer holds for this
 * cell's colour. When that image or its bitmap is missing or recycled, it fills the rectangle with
 * lightColor or darkColor instead.
 */
package elmelio.ui.games;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import app.bridge.BoardRenderer;
import app.bridge.BoardView;

/**
 * One square of the board: its place on the view, its figure and its colour.
 */
public class BoardCell {
    public final Context context;
    public final boolean isWhite;
    public final Rect rect = new Rect();
    public CustomDraw figure;
    public int lightColor;
    public int darkColor;

    public BoardCell(Context context, boolean isWhite, int lightColor, int darkColor) {
        this.context = context;
        this.isWhite = isWhite;
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }

    public final void setRect(Rect bounds) {
        rect.set(bounds);
        if (figure != null) {
            // Height is ignored: the figure is always width by width, so a non-square rect is not
            // filled exactly.
            figure.setBounds(rect.left, rect.top, rect.width());
        }
    }

    public final void copyFigure(CustomDraw other) {
        // Only the reference is shared, and the figure keeps its old bounds until the next
        // setRect.
        figure = other;
    }

    /**
     * Draws the cell image of the skin, or its plain colour when the skin has none.
     */
    public void draw(Canvas canvas) {
        BoardView image = isWhite ? BoardRenderer.lightCellImage : BoardRenderer.darkCellImage;
        if (image != null && image.bitmap != null && !image.bitmap.isRecycled()) {
            image.draw(canvas, rect);
            return;
        }
        // A new Paint is made on every fallback draw.
        Paint paint = new Paint();
        paint.setColor(isWhite ? lightColor : darkColor);
        canvas.drawRect(rect, paint);
    }
}
