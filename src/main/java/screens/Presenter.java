/*
 * Holds the fields a game shows its results through. ContextCallback fills them in setupViews.
 */
package screens;

import android.app.Activity;
import android.view.View;

import app.checkers.game.CheckersSettings;

/**
 * What a running game shows its results through: the view to post on, the screen for the result
 * message, the settings that keep the statistics and the recorder of finished games.
 */
public class Presenter {
    public View view;
    public Activity screen;
    public CheckersSettings host;
    public ResultRecorder recorder;
    /**
     * Finished games are recorded in the statistics (games against the computer).
     */
    public boolean recordEnabled;
    /**
     * Whether the local player won the last game; setupViews resets it.
     */
    public boolean playerWon;
}
