/*
 * A figure image with its own square bounds on a view. The drawable is loaded once, in the
 * constructor. setBounds and moveTo change where the figure goes, and draw applies those bounds to
 * the drawable just before painting it.
 */
package elmelio.ui.games;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A figure drawn from a drawable resource at a position on its view.
 */
public class CustomDraw {
    public final View view;
    public final int drawableRes;
    public Drawable drawable;
    public final Rect bounds = new Rect();

    public CustomDraw(View view, int drawableRes) {
        this.view = view;
        this.drawableRes = drawableRes;
        // An id of 0 or less loads nothing, and draw then paints nothing.
        if (drawableRes > 0) {
            this.drawable = view.getContext().getDrawable(drawableRes);
        }
    }

    public final void setBounds(int left, int top, int size) {
        bounds.set(left, top, left + size, top + size);
    }

    public final void moveTo(int left, int top) {
        // Width and height stay the same; only the top-left corner moves.
        bounds.offsetTo(left, top);
    }

    public void draw(Canvas canvas) {
        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        }
    }
}
