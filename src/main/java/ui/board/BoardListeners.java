/*
 * Holds one queued move: the checker, its start and end cells, and optional start and end
 * callbacks.
 */
package ui.board;

import events.MoveEndListener;

import listeners.MoveStartListener;

import app.model.Position;

import app.tables.Checker;

public final class BoardListeners {
    public MoveStartListener startListener;
    public MoveEndListener endListener;
    public Checker figure;
    public Position from;
    public Position to;
}
