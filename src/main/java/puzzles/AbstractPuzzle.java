/*
 * Base for a puzzle that can hold alternative solutions. isValidMove judges a move against this
 * line, and addVariation builds extra PuzzleSession lines from the same position, which
 * PuzzleController tries when the main line rejects a move.
 */
package puzzles;

import android.util.Log;

import java.util.ArrayList;

import app.checkers.game.PuzzleSession;

import app.model.PieceColor;
import app.model.Position;

public abstract class AbstractPuzzle extends PuzzleController {
    public ArrayList variations;

    public abstract boolean isValidMove(Position from, Position to);

    public final void addVariation(String notation) {
        if (this.variations == null) {
            this.variations = new ArrayList();
        }
        PuzzleSession puzzleSession = (PuzzleSession) this;
        // The variation shares the id, difficulty and starting FEN and differs only in its move
        // list; building it raises puzzlesCreated, and the decrement below offsets that so later
        // puzzles keep their sequence numbers.
        PuzzleSession variation = new PuzzleSession(puzzleSession.puzzleId, puzzleSession.difficulty, puzzleSession.fen, notation);
        // A move count that differs from the main line's is only logged with the parent's sequence
        // number; the variation is still added.
        if (variation.moves.size() != puzzleSession.moves.size()) {
            Log.e("Bad puzzle", "" + puzzleSession.sequenceNumber);
        }
        PuzzleState.puzzlesCreated--;
        this.variations.add(variation);
    }

    public AbstractPuzzle(int puzzleId, int difficulty, String fen) {
        this.starred = false;
        this.solved = false;
        this.failed = false;
        this.difficulty = difficulty;
        this.puzzleId = puzzleId;
        // Numbers puzzles 1, 2, 3 in creation order through the static counter shared by all
        // puzzles.
        this.sequenceNumber = PuzzleState.puzzlesCreated + 1;
        PuzzleState.puzzlesCreated++;
        this.fen = fen;
        this.moves = null;
        this.cachedMoveCount = 0;
        this.selectedSquare = null;
        this.settings = null;
        this.moveIndex = 0;
        this.currentSide = PieceColor.WHITE;
        this.availableMoves = null;
        this.rules = null;
        this.boardView = null;
        this.variations = null;
    }
}
