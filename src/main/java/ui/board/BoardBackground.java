/*
 * Builds a board layer holding up to four drawables from BoardSettings. The constructor loads them
 * through initDrawables, which then resets the highlight, and setBounds gives each loaded drawable
 * the same rectangle. setHighlight here throws, so construction completes only when a subclass
 * overrides it.
 */
package ui.board;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import highlight.CellHighlight;

import elmelio.ui.games.BoardLayer;

/**
 * Board background built from the drawables of the board settings.
 */
public class BoardBackground extends BoardLayer {
    public Drawable cellDrawable = null;
    public Drawable darkDrawable = null;
    public Drawable lightDrawable = null;


    public BoardBackground(Context context, BoardSettings settings, boolean addAnimation) {
        initDrawables(context, settings, addAnimation);
    }

    public void initDrawables(Context context, BoardSettings settings, boolean addAnimation) {
        // load drawable resources
        metrics = loadMetrics(context);

        // With animation all four drawables load, and darkDrawable is a separate mutated copy of
        // the dark cell. Otherwise only the alternate cell drawable loads, and only for a
        // positive id.
        if (addAnimation) {
            // mainDrawable and cellDrawable are the same object. mutate gives each loaded drawable
            // its own state, so setting bounds on one does not change other users of that
            // resource.
            mainDrawable = cellDrawable = context.getResources().getDrawable(settings.darkCell).mutate();
            lightDrawable = context.getResources().getDrawable(settings.lightCell).mutate();
            darkDrawable = context.getResources().getDrawable(settings.darkCell).mutate();
            baseDrawable = context.getResources().getDrawable(settings.boardImage).mutate();
        } else if (settings.activeCellDarker > 0) {
            // The light, dark and base drawables stay null here, and with no positive id
            // mainDrawable keeps its value.
            mainDrawable = cellDrawable = context.getResources().getDrawable(settings.activeCellDarker).mutate();
        }

        setHighlight(CellHighlight.None);
    }

    @Override
    public void setHighlight(CellHighlight lightCell) {
        throw null;
    }

    @Override
    public final void setBounds(Rect rect) {
        // Without a main drawable only the rectangle is stored; otherwise every non-null drawable
        // gets it first.
        if (mainDrawable == null) {
            bounds = rect;
            return;
        }

        if (cellDrawable != null) {
            cellDrawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
        }

        if (lightDrawable != null) {
            lightDrawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
        }

        if (darkDrawable != null) {
            darkDrawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
        }

        if (baseDrawable != null) {
            baseDrawable.setBounds(rect.left, rect.top, rect.right, rect.bottom);
        }

        bounds = rect;
    }
}
