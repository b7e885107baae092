/*
 * Slot of an AI player: marking it done hands control to its AiPlayer on a fresh thread.
 */
package app.tables;

import app.ai.AiPlayer;

public final class AiPlayerSlot extends PlayerSlot {
    public final AiPlayer board;

    /**
     * Registers this slot as the player's slot.
     */
    public AiPlayerSlot(AiPlayer b) {
        board = b;
        board.slot = this;
    }

    @Override
    public void markDone() {
        // Each call starts a new thread running board.
        done = true;
        new Thread(board).start();
    }
}
