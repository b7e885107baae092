/*
 * A serializable record of one saved game, holding title, description, opponent, player times and
 * side flags together with the board and move history as encoded strings; every field starts with
 * a non-null default.
 */
package elmelio.ui.games;

import java.io.Serializable;

import clock.AppClock;

public class SavedBoardGame implements Serializable {

    public String Title = "";
    public String Description = "";
    public String OpponentName = "";
    public float OpponentELO = 0f;
    /**
     * Taken from AppClock when the object is constructed, so a copy must set it explicitly to keep
     * the original time.
     */
    public long Created = AppClock.now().value.getTime();
    public long WhitePlayerDuration = 0;
    public long BlackPlayerDuration = 0;
    public boolean IsSinglePlayer = true;
    public boolean MyColorIsWhite = true;
    public boolean BeginWhites = true;
    public String BoardData = "";
    public String History = "";
    public String CustomData = "";
}
