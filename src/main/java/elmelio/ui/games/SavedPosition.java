package elmelio.ui.games;

/** A saved position rather than a played game: it has no players and no result. */
public class SavedPosition extends SavedBoardGame {
}
