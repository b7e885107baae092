package app.ai;

import app.tables.CheckersBoard;
import app.tables.GameSession;
import app.tables.Move;
import app.tables.MovePath;
import app.tables.PlayerSlot;

/**
 * Each slot's game is pointed back at this session.
 */
public final class MatchSearch extends GameSession {

    public MatchSearch(CheckersBoard checkersBoard, PlayerSlot first, PlayerSlot second) throws Exception {
        board = checkersBoard;
        firstSlot = first;
        first.game = this;
        secondSlot = second;
        second.game = this;
        moveFinder = new MoveGenerator(this.board);
    }

    /**
     * Rebuilds legalLines for the side to move. With checkProposal and proposals present, it
     * keeps only lines whose first move matches some proposed move. An exception is printed and
     * leaves legalLines as far as it got.
     */
    public final void filterMoves(boolean checkProposal) {
        try {
            MovePath pieceMoves = history.pieceMovesFor(currentSide);
            legalLines = moveFinder.listMoves(pieceMoves, currentSide);
            if (!checkProposal || legalMoves == null) {
                return;
            }
            for (int m = 0; m < legalLines.size(); m++) {
                MovePath goodMove = legalLines.get(m);
                boolean exist = false;
                for (Move proposedMove : legalMoves) {
                    if (proposedMove.matches(goodMove.moves.get(0))) {
                        exist = true;
                    }
                }
                if (!exist) {
                    legalLines.remove(m);
                    // the next entry has shifted into this index
                    m--;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public final void onStateChanged() {
        MovePath pieceMoves = this.history.pieceMovesFor(this.currentSide);
        legalMoves = this.moveFinder.generateMoves(pieceMoves, this.currentSide, null, null);
        this.filterMoves(true);
    }
}
