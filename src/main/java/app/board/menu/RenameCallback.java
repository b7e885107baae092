package app.board.menu;

/**
 * Receives the edited title and the chosen category, which may be null.
 */
public interface RenameCallback {

    /**
     * Method used to pass chosen category and desired name for game, saved games list item.
     */
    void onRenamed(String centeredLabelText, String category);

}
