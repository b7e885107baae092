/*
 * Holds one highlighted board cell. setStatus maps a status to the paint colour and setBounds
 * places the cell. draw paints either the drawable with a coloured rectangle over its bounds or
 * just the rectangle. When no drawable is set, setBounds must run before draw, since bounds starts
 * as null.
 */
package elmelio.ui.games;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import widgets.CellStatus;

public class HighlightCell {

    public int index = 1;

    public Drawable idleDrawable = null;

    public Drawable drawable = null;
    public final Paint paint = new Paint();

    /**
     * The initial status is assigned without setStatus, so the paint keeps its default colour
     * until setStatus is called.
     */
    public CellStatus status = CellStatus.None;

    public Rect bounds = null;

    public void draw(Canvas canvas) {
        if (this.drawable != null) {
            this.drawable.draw(canvas);
            canvas.drawRect(this.drawable.getBounds(), this.paint);
        } else {
            canvas.drawRect(this.bounds, this.paint);
        }
    }

    public void setBounds(Rect boardRect) {
        if (this.drawable != null) {
            // The drawable gets the coordinates as plain values, while bounds keeps a reference to
            // the passed Rect.
            this.drawable.setBounds(boardRect.left, boardRect.top, boardRect.right, boardRect.bottom);

            this.bounds = boardRect;
        } else {
            this.bounds = boardRect;
        }
    }

    @SuppressWarnings("unused")
	public int resolveColor(Context context) {
        // Always throws a NullPointerException
        throw null;
    }

    public void setStatus(CellStatus status) {
        this.status = status;

        // The colour is chosen by the position of the status in its enum
        switch (status.ordinal()) {
            case 0:
                this.paint.setColor(0xFFFFFF00);
                break;
            case 1:
                this.paint.setColor(0xFF00FF00);
                break;
            case 4:
                this.paint.setColor(0xFFFF0000);
                break;
            case 5:
                this.paint.setColor(0xFF000000);
                break;
            // Ordinals 2 and 3, and any above 5, leave the paint colour from the previous call
            // unchanged.
            default:
                break;
        }
    }
}
