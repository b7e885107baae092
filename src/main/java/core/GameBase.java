/*
 * Subclasses start a game through startGame, given the first side and whether it moves first, and
 * work on the shared slot, side and state fields. state begins at NotStarted, and snapshot stays
 * null until something stores one. The static flags belong to the class, so they hold for every
 * game at once.
 */
package core;

import app.checkers.game.CheckersSettings;
import app.model.PieceColor;
import app.tables.PlayerSlot;

/**
 * The base of a running game: the two player slots, whose turn it is, the state and the last
 * saved snapshot. The static flags tell how the game was started.
 */
public abstract class GameBase {
    public static boolean isFreshGame;
    public static boolean isBluetooth;

    public PlayerSlot currentSlot;
    public PlayerSlot firstSlot;
    public PlayerSlot secondSlot;
    public PieceColor currentSide;
    public GameState state = GameState.NotStarted;
    public Snapshot snapshot;
    public CheckersSettings settings;

    public abstract void startGame(PieceColor firstSide, boolean firstMoves);

    /**
     * The saved board layout, the side to move and the first slot's side.
     */
    public static final class Snapshot {
        public String data;
        public PieceColor firstMove;
        public PieceColor myColor;
    }
}
