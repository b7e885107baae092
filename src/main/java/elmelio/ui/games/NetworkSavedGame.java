package elmelio.ui.games;

/** A game played online: it cannot be renamed or removed. */
public class NetworkSavedGame extends SavedBoardGame {
}
