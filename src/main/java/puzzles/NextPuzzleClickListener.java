/*
 * Click handler for the next button of the solved-puzzle dialog; it forwards the click to the
 * owning controller's activity as onClickNext(null).
 */
package puzzles;

import android.view.View;

public final class NextPuzzleClickListener implements View.OnClickListener {
    public final PuzzleController owner;

    public NextPuzzleClickListener(PuzzleController puzzleController) {
        this.owner = puzzleController;
    }

    @Override
    public final void onClick(View view) {
        this.owner.activity.onClickNext(null);
    }
}
