/*
 * A final MoveList subtype whose only constructor always supplies zero.
 */
package app.ai;

import app.tables.MoveList;

/**
 * Passes 0 to the MoveList constructor and adds no members.
 */
public final class Opening extends MoveList {

    public Opening() {
        super(0);
    }
}
