/*
 * Holds one player's enabled flag, color and completion flag; GameSession calls markDone after
 * startGame and after applied moves.
 */
package app.tables;

import android.content.SharedPreferences;

import app.model.PieceColor;

/**
 * Represents a local player who plays
 */
public class PlayerSlot {
  public boolean enabled = true;

  public PieceColor side;

  public boolean done = false;

  public GameSession game = null;

  public SharedPreferences prefs;

  public void markDone() {
    done = true;
  }
}
