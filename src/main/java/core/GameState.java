/*
 * The ordered stages of a game; GameBase starts each game at NotStarted.
 */
package core;

public enum GameState {
    NotStarted,
    Started,
    Ended
}
