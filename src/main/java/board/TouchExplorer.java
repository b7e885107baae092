/*
 * Each onResult turns the board view's focused point into cell indices. It announces the cell's
 * description only when that cell differs from the last one handled, and touching records whether
 * any focus exists.
 */
package board;

import android.app.Activity;

import app.bridge.AnimatedBoardBase;

import common.DialogCallback;

/**
 * Explore by touch: polled while accessibility is on, it speaks the cell under the accessibility
 * focus each time that cell changes.
 */
public final class TouchExplorer implements DialogCallback {
    public int lastX;
    public int lastY;
    public int lastCellX;
    public int lastCellY;
    public int lastIndex;
    public boolean touching;
    public Activity activity;
    public AnimatedBoardBase boardView;

    @Override
    public final void onResult(Object data) {
        if (boardView == null || boardView.focusedPosition == null) {
            touching = false;
            return;
        }
        touching = true;
        lastX = boardView.focusedPosition.x;
        lastY = boardView.focusedPosition.y;
        int cellX = boardView.toCellIndex(lastX);
        int cellY = boardView.toCellIndex(lastY);
        // A negative index is skipped without updating the remembered cell, so the next valid cell
        // is still compared with the last one announced.
        if (cellX < 0 || cellY < 0 || (cellX == lastCellX && cellY == lastCellY)) {
            return;
        }
        lastCellX = cellX;
        lastCellY = cellY;
        // Row-major index: with 8 cells per row, cell (3,2) gives 2*8+3 = 19.
        lastIndex = cellY * boardView.getCellCount() + cellX;
        String text = boardView.describeCell(cellX, cellY);
        if (text != null) {
            boardView.announceForAccessibility(text);
        }
    }
}
