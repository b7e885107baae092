/*
 * Abstract base for a board layer holding display metrics, two drawables and bounds; subclasses
 * decide how a highlight and new bounds are applied.
 */
package elmelio.ui.games;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import highlight.CellHighlight;

/**
 * A drawable layer of the board with its bounds and highlight.
 */
public abstract class BoardLayer {
    public DisplayMetrics metrics;
    public Drawable mainDrawable;
    public Drawable baseDrawable;
    public Rect bounds;

    public final DisplayMetrics loadMetrics(Context context) {
        // Returns the context's metrics without storing them in the metrics field.
        return context.getResources().getDisplayMetrics();
    }

    public abstract void setHighlight(CellHighlight highlight);

    public abstract void setBounds(Rect rect);
}
