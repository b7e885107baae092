package elmelio.ui.games;

/** A game that comes with the app: it cannot be renamed or removed. */
public class BuiltInGame extends SavedBoardGame {
}
