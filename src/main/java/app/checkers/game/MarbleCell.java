/*
 * A board square painted like the flat one, with an outline in the skin's border colour drawn over
 * it.
 */
package app.checkers.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import elmelio.ui.games.BoardCell;

import ui.board.BoardSettings;

/**
 * A square of the book-style skins: the flat cell with a thin border line.
 */
public final class MarbleCell extends BoardCell {
    public final int borderColor;

    public MarbleCell(Context context, BoardSettings skin, boolean isWhite) {
        super(context, isWhite, skin.lightColor, skin.darkColor);
        this.borderColor = skin.borderColor;
    }

    @Override
    public void draw(Canvas canvas) {
        // The base fill is drawn first so the stroked outline lands on top of it, and stroke style
        // draws only the edge of the inherited rect.
        super.draw(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        canvas.drawRect(rect, paint);
    }
}
