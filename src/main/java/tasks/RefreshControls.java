/*
 * A Runnable that refreshes the controller's activity controls; kind is stored but run never reads
 * it.
 */
package tasks;

import app.checkers.game.GameController;

/**
 * Refreshes the buttons of the controller's screen on the UI thread.
 */
public final class RefreshControls implements Runnable {
    public final GameController controller;
    public final int kind;

    public RefreshControls(GameController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // A late run skips the refresh when the activity is gone or already finishing.
        if (controller.activity != null && !controller.activity.isFinishing()) {
            controller.activity.updateControls();
        }
    }
}
