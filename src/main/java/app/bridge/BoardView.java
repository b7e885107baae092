/*
 * Keeps one decoded drawable bitmap for a view and paints it into a rectangle. The constructor
 * decodes the resource at once. relayout swaps in a copy scaled to the laid-out size, and draw
 * stretches whatever bitmap is held into the given bounds. suppressed blocks rescaling, and
 * visible blocks drawing.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

/**
 * Holds one board bitmap (the board or a cell image) decoded from a drawable resource.
 */
public final class BoardView {
    public Bitmap bitmap;
    public int resourceId;
    public View view;
    public boolean suppressed;
    public boolean fitToView;
    public boolean visible = true;

    public BoardView(View view, int resourceId) {
        this.view = view;
        this.resourceId = resourceId;
        // decodeResource yields null when the resource cannot be decoded, which is why relayout
        // and draw both check the bitmap first.
        this.bitmap = BitmapFactory.decodeResource(view.getResources(), resourceId);
    }

    /**
     * Scales the bitmap to the given size; nothing happens while suppressed or for an empty size.
     */
    public final void relayout(int width, int height) {
        if (suppressed || bitmap == null || width <= 0 || height <= 0) {
            return;
        }
        // Scaling only on a size change means repeated layouts at the same size reuse the held
        // bitmap.
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
    }

    public final void draw(Canvas canvas, Rect bounds) {
        if (visible && bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, null, bounds, null);
        }
    }
}
