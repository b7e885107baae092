/*
 * Takes the new-game dialog's answer and loads the saved game with it. onMove applies the starting
 * side only in play mode and then goes through onColorChosen. onColorChosen sets the player's
 * colour and the single-player flag on the game before passing it to the controller.
 */
package gameplay;

import app.checkers.game.GameController;
import app.model.PieceColor;

import elmelio.ui.games.ColorListener;
import elmelio.ui.games.SavedBoardGame;

import game.MoveListener;

/**
 * Starts a composed position once the player has picked a side in the new-game dialog. In study
 * mode (an opening) both sides are played on this device.
 */
public final class LoadCallback implements MoveListener, ColorListener {
    public final GameController controller;
    public final SavedBoardGame game;
    public final boolean playMode;

    public LoadCallback(GameController controller, SavedBoardGame game, boolean playMode) {
        this.controller = controller;
        this.game = game;
        this.playMode = playMode;
    }

    /**
     * A position without history: the player also chose who begins, where the dialog offered it
     * (play mode); an opening keeps the side to move that it was saved with.
     */
    @Override
    public final void onMove(PieceColor playerColor, boolean beginWhites) {
        if (playMode) {
            game.BeginWhites = beginWhites;
        }
        onColorChosen(playerColor);
    }

    @Override
    public final void onColorChosen(PieceColor playerColor) {
        game.MyColorIsWhite = playerColor == PieceColor.WHITE;
        // In study mode this is always false. In play mode the stored preference decides, and it
        // defaults to single player when it was never set.
        game.IsSinglePlayer = playMode && controller.settings.prefs.getBoolean("IsSinglePlayer", true);
        try {
            // Load errors are printed and not passed on, and the game fields set above stay
            // changed.
            controller.loadGame(game);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
