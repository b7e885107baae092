/*
 * Single-method interface, so a lambda can implement it.
 */
package elmelio.ui.games;

/**
 * Gets the taps on the board, as cell column and row.
 */
public interface GameEventListener {
    void onCellTapped(int x, int y);
}
