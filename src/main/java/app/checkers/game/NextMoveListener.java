package app.checkers.game;

import android.view.View;

/**
 * Click handler for the solved dialog's "next" button. It is created only when activity was
 * non-null.
 */
public final class NextMoveListener implements View.OnClickListener 
{
    public final PuzzleSession puzzle;

    public NextMoveListener(PuzzleSession session)
    {
        puzzle = session;
    }

    @Override
    public final void onClick(View view)
    {
        puzzle.activity.onClickNext(null);
    }
}
