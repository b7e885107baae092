/*
 * Toggles a board preview under an opening slot in the openings dialog. The view right after the
 * slot, if it is not a Button, is taken as that slot's preview; otherwise a preview is built from
 * the opening and inserted there. The dialog's currentView tracks the preview last shown, and
 * clicking a preview closes the dialog and hands the opening to the callback.
 */
package elmelio.ui.games;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import app.checkers.game.CheckersSettings;
import app.checkers.game.ReplaySession;
import elmelio.checkers.OpeningsOpener;
import elmelio.checkers.RChAppActivity;
import elmelio.checkers.RCheckersBoardView;
import model.Debut;
import app.tables.MoveList;
import widgets.DisplayUtils;

public final class GameSlotClickListener implements View.OnClickListener {
    public final Button slotButton;

    public final LinearLayout container;
    public final OpeningsOpener callback;
    public final RChAppActivity activity;
    public final Debut gameItem;
    public final BoardGame boardGame;

    public final DebutDialog dialog;

    /**
     * The CheckersSettings argument is kept as the BoardGame it extends, and its boardState is
     * used for the replay.
     */
    public GameSlotClickListener(DebutDialog dialog, LinearLayout openingsContainer, Button openingSlot,
                          CheckersSettings game, Debut openingItem, RChAppActivity activity,
                          OpeningsOpener callback) {
        this.dialog = dialog;
        this.container = openingsContainer;
        this.slotButton = openingSlot;
        this.boardGame = game;
        this.gameItem = openingItem;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        // Example: a slot at child 2 looks at child 3. If child 3 is missing or is another slot's
        // Button, a new preview goes in at position 3.
        int childIndex = this.container.indexOfChild(this.slotButton) + 1;
        View targetView = null;

        if (childIndex < this.container.getChildCount()) {
            View possibleView = this.container.getChildAt(childIndex);
            if (possibleView instanceof Button == false)
                targetView = possibleView;
        }

        if (targetView == null) {
            ReplaySession session = this.boardGame.boardState;
            // The opening is stored on the shared session before the replay, and the cast requires
            // the Debut to be a MoveList.
            session.opening = (MoveList) this.gameItem;

            RCheckersBoardView newBoardView = new RCheckersBoardView(this.activity);
            newBoardView._flipped = true;
            // If loading fails, the trace is printed and the preview is still inserted.
            try {
                newBoardView.loadPosition(session.replayBoard());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            // The height is 100 pixels, not dp, while the margins are 50 dp at the sides, 3 dp on
            // top and 6 dp below.
            LinearLayout.LayoutParams boardViewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            int sideMargin = (int) DisplayUtils.dpToPx(this.activity, 50.0F);
            int verticalMargin = (int) DisplayUtils.dpToPx(this.activity, 3.0F);
            boardViewParams.setMargins(sideMargin, verticalMargin, sideMargin, verticalMargin * 2);

            newBoardView.setLayoutParams(boardViewParams);
            newBoardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    GameSlotClickListener.this.dialog.dismiss();

                    // moveIndex is reset to -1 and the static currentDebut is set before the
                    // callback receives the opening.
                    GameSlotClickListener.this.boardGame.boardState
                            .moveIndex = -1;

                    BoardGame.currentDebut = GameSlotClickListener.this.gameItem;
                    GameSlotClickListener.this.callback.onResult(GameSlotClickListener.this.gameItem);
                }
            });

            // The previous preview is hidden, so only the new one is shown.
            if (this.dialog.currentView != null)
                this.dialog.currentView.setVisibility(View.GONE);

            this.dialog.currentView = newBoardView;
            this.container.addView(newBoardView, childIndex);
        } else {
            // Clicking the slot of a visible preview only hides it, and currentView still points
            // to it.
            if (targetView.getVisibility() == View.VISIBLE) {
                targetView.setVisibility(View.GONE);
            } else {
                if (this.dialog.currentView != null)
                    this.dialog.currentView.setVisibility(View.GONE);

                this.dialog.currentView = targetView;
                targetView.setVisibility(View.VISIBLE);
            }
        }
    }
}
