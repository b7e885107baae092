/*
 * A second screen for composing a checkers position, in which the four toggles select the White,
 * WhiteKing, Black or BlackKing operation on the shared compose controller. onCreate wires that
 * controller from AppState to this activity with White as the starting operation, and onDestroy
 * detaches the listeners again. onClickClear puts in a new board. onClickStart saves only when
 * both colours still have at least one piece.
 */
package elmelio.ui.games;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import game.CheckersComposeController;
import app.checkers.game.CheckersSettings;
import app.tables.CheckersBoard;
import elmelio.checkers.R;
import common.AppState;
import common.DialogCallback;
import uihelpers.ImmersiveMode;
import uihelpers.ScreenHelper;
import app.model.PieceColor;

public class ComposeBoardActivityV2 extends Activity {

    public ComposeController session = null;

    public void onClickBookmark(View view) {
        if(session != null)
            session.bookmarked = !session.bookmarked;
    }

    public void onClickCancel(View view) {
        finish();
    }

    /**
     * Replaces the controller's board with one built from the string "_" and points the board view
     * at it. reset clears the view's state first and postInvalidate asks for a redraw. If the
     * constructor throws, the error is printed and the old board stays.
     */
    public void onClickClear(View view){
        CheckersComposeController controller = (CheckersComposeController) session;

        try {
            controller.board = new CheckersBoard("_");
            controller.boardView.reset();
            controller.boardView.setBoard(controller.board);
            controller.boardView.postInvalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClickMessage(View view) {
        if(session != null)
            ((CheckersComposeController) session).message();
    }

    /**
     * Unchecks every toggle except the clicked one by comparing view ids, so the four act as a
     * single choice, then sets the operation that matches the clicked id.
     */
    public void onClickOperation(View view){
        ToggleButton btnWhite = (ToggleButton) findViewById(R.id.btnWhite);
        ToggleButton btnWhiteKing = (ToggleButton) findViewById(R.id.btnWhiteKing);
        ToggleButton btnBlack = (ToggleButton) findViewById(R.id.btnBlack);
        ToggleButton btnBlackKing = (ToggleButton) findViewById(R.id.btnBlackKing);

        if(view.getId() != btnWhite.getId())
            btnWhite.setChecked(false);
        if(view.getId() != btnWhiteKing.getId())
            btnWhiteKing.setChecked(false);
        if(view.getId() != btnBlack.getId())
            btnBlack.setChecked(false);
        if(view.getId() != btnBlackKing.getId())
            btnBlackKing.setChecked(false);

        if(view.getId() == R.id.btnWhite) {
            if(session != null)
                session.operation = ComposeController.Operation.White;
        }
        else if(view.getId() == R.id.btnWhiteKing) {
            if(session != null)
                session.operation = ComposeController.Operation.WhiteKing;
        }
        else if(view.getId() == R.id.btnBlack) {
            if(session != null)
                session.operation = ComposeController.Operation.Black;
        }
        else if(view.getId() == R.id.btnBlackKing) {
            if(session != null)
                session.operation = ComposeController.Operation.BlackKing;
        }
    }

    public void onClickRefresh(View view) {
        session.refresh();
    }

    /**
     * Saves the composed board as a new game and closes the screen, but only if each colour has at
     * least one piece.
     */
    public void onClickStart(View view) {

        CheckersComposeController controller = (CheckersComposeController) session;

        int whiteCount = controller.countPieces(PieceColor.WHITE);
        int blackCount = controller.countPieces(PieceColor.BLACK);

        // Example: a board with 3 white and 0 black pieces returns here without saving or closing,
        // and no message is shown.
        if (whiteCount <= 0 || blackCount <= 0) return;

        SavedBoardGame savedGame = new SavedBoardGame();
        // The game is saved with no history and with white to begin.
        savedGame.BeginWhites = true;
        savedGame.BoardData = controller.board.encode();
        AppState.instance.saveGame(savedGame);
        finish();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Keeps the display awake while the user composes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersiveMode.apply(getWindow());
        ScreenHelper.setupDisplay(this);
        ScreenHelper.setupOrientation(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.compose_board_game_v2);
        CheckersSettings settings = AppState.instance;
        if (settings != null) {
            if (settings.getComposeController() != null) {

                RelativeLayout boardContainer = (RelativeLayout) findViewById(R.id.boardContainer);
                session = settings.getComposeController();
                // The operation is reset to White each time the screen opens.
                session.operation = ComposeController.Operation.White;

                session.tooManyPiecesListener = new TooManyPiecesNotifierV2(settings, this);
                // Only a non-empty description overwrites txtInfo, so an empty one leaves the
                // earlier text in place.
                session.changeListener = new DialogCallback() {

                    @Override
                    public void onResult(Object event) {
                        String text = session.describe();

                        if (!com.google.android.gms.common.api.internal.StringUtils.isEmpty(text)) {
                            TextView txtInfo = (TextView) findViewById(R.id.txtInfo);
                            txtInfo.setText(text);
                        }
                    }
                };

                // The controller builds the board view with this activity as its context.
                final View view = session.createView(this);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        100);

                view.setLayoutParams(params);

                boardContainer.addView(view);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The shared session keeps no listener of this finished screen.
        if (session != null) {
            session.tooManyPiecesListener = null;
            session.changeListener = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the same long toast as the first screen's notifier, but holds a ComposeBoardActivityV2
     * as the toast context.
     */
    static final class TooManyPiecesNotifierV2 implements CompletionListener {
        private final BoardGame settings;
        private final ComposeBoardActivityV2 activity;
        public TooManyPiecesNotifierV2(CheckersSettings settings, ComposeBoardActivityV2 activity){
            this.activity = activity;
            this.settings = settings;
        }
        @Override
        public void onComplete() {
            String message = settings.context.getString(R.string.term_message_composition_to_many);
            Context context = activity;
            int duration = Toast.LENGTH_LONG;

            Toast toast = Toast.makeText(context, message, duration);
            toast.show();
        }
    }
}
