/*
 * Passes the skin's light and dark colours and the square's isWhite flag straight to BoardCell.
 */
package app.checkers.game;

import android.content.Context;

import elmelio.ui.games.BoardCell;

import ui.board.BoardSettings;

/**
 * A flat board square in the skin's colours.
 */
public final class FlatCell extends BoardCell {
    public FlatCell(Context context, BoardSettings skin, boolean isWhite) {
        super(context, isWhite, skin.lightColor, skin.darkColor);
    }
}
