/*
 * Lets the user compose a checkers position. onCreate takes the shared compose controller from
 * AppState, sets its operation to Move, hooks a toast listener and a change listener into it and
 * adds the board view it creates. The toggle buttons choose which edit the controller performs,
 * and onClickStart saves the composed board as a new game with white to begin. onDestroy detaches
 * both listeners so the controller keeps no reference to this activity after it is gone.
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
import elmelio.checkers.R;
import common.AppState;
import common.DialogCallback;
import uihelpers.ImmersiveMode;
import uihelpers.ScreenHelper;

public class ComposeBoardActivity extends Activity {

    /**
     * The shared controller from AppState; it stays null when AppState has none.
     */
    public ComposeController session = null;

    /**
     * Flips the controller's bookmarked flag on each click.
     */
    public void onClickBookmark(View view) {
        if(session != null)
            session.bookmarked = !session.bookmarked;
    }

    public void onClickCancel(View view) {
        finish();
    }

    public void onClickMessage(View view) {
        // The cast requires the shared controller to be a CheckersComposeController.
        if(session != null)
            ((CheckersComposeController) session).message();
    }

    /**
     * Makes the four toggles act as a single choice. Clicking one unchecks the other three and
     * sets the matching operation, and the clicked toggle keeps the state its own click gave it.
     */
    public void onClickOperation(View view){
        ToggleButton btnMove = (ToggleButton) findViewById(R.id.btnMove);
        ToggleButton btnCopy = (ToggleButton) findViewById(R.id.btnCopy);
        ToggleButton btnRemove = (ToggleButton) findViewById(R.id.btnRemove);
        ToggleButton btnChangeFigure = (ToggleButton) findViewById(R.id.btnChangeFigure);

        if(view.getId() == R.id.btnChangeFigure) {
            btnCopy.setChecked(false);
            btnRemove.setChecked(false);
            btnMove.setChecked(false);
            if(session != null)
                session.operation = ComposeController.Operation.ChangeFigure;
        }
        else if(view.getId() == R.id.btnMove) {
            btnCopy.setChecked(false);
            btnRemove.setChecked(false);
            btnChangeFigure.setChecked(false);
            if(session != null)
                session.operation = ComposeController.Operation.Move;
        }
        else if(view.getId() == R.id.btnCopy) {
            btnMove.setChecked(false);
            btnRemove.setChecked(false);
            btnChangeFigure.setChecked(false);
            if(session != null)
                session.operation = ComposeController.Operation.Copy;
        }
        else if(view.getId() == R.id.btnRemove) {
            btnMove.setChecked(false);
            btnCopy.setChecked(false);
            btnChangeFigure.setChecked(false);
            if(session != null)
                session.operation = ComposeController.Operation.Remove;
        }
    }

    public void onClickRefresh(View view) {
        session.refresh();
    }

    /**
     * Saves only the encoded board, with no history and white to begin, then closes the screen;
     * piece counts are not checked here.
     */
    public void onClickStart(View view) {

        CheckersComposeController controller = (CheckersComposeController) session;

        SavedBoardGame savedGame = new SavedBoardGame();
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
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );

        // Keeps the display awake while the user composes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersiveMode.apply(getWindow());
        ScreenHelper.setupDisplay(this);
        ScreenHelper.setupOrientation(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.compose_board_game);

        // Without settings or a compose controller the layout is shown with no board in it.
        CheckersSettings settings = AppState.instance;
        if (settings != null) {
            if (settings.getComposeController() != null) {
                RelativeLayout boardContainer = (RelativeLayout) findViewById(R.id.boardContainer);
                session = settings.getComposeController();
                // The operation is reset to Move each time the screen opens, whatever was chosen
                // last time.
                session.operation = ComposeController.Operation.Move;

                // The notifier holds this activity, which is why onDestroy clears it.
                session.tooManyPiecesListener = new TooManyPiecesNotifier(settings, this);
                // Called on board changes. txtInfo keeps its previous text whenever StringUtils.isEmpty(text) is
                // true.
                session.changeListener = new DialogCallback() {

                    @Override
                    public void onResult(Object event) {
                        String text = session.describe();

                        if(!com.google.android.gms.common.api.internal.StringUtils.isEmpty(text)){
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

    /**
     * The session outlives this screen, so its listeners are cleared here.
     */
    @Override
    public final void onDestroy() {
        if (session != null) {
            session.tooManyPiecesListener = null;
            session.changeListener = null;
        }
        super.onDestroy();
    }

    /**
     * Shows a long toast when the controller calls its tooManyPiecesListener. The text comes from
     * the string resource through settings.context, and the toast uses the activity as its
     * context.
     */
    static final class TooManyPiecesNotifier implements CompletionListener {
        private final BoardGame settings;
        private final ComposeBoardActivity activity;

        public TooManyPiecesNotifier(CheckersSettings settings, ComposeBoardActivity activity){
            this.settings = settings;
            this.activity = activity;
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
