package app.ai;

import app.tables.MoveList;

/**
 * Passes 0 to the MoveList constructor and adds no members.
 */
public final class ZeroDepthSearch extends MoveList {

    public ZeroDepthSearch() {
        super(0);
    }
}
