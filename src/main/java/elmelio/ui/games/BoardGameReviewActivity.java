/*
 * Shows a saved checkers game for review. onCreate takes the last game from AppState, builds a
 * GameFragment session for it and places its gadget and board views. The handlers then step
 * through session.history one move at a time or switch to another saved game. The history's
 * lowWater counts the moves already applied to session.board, and refreshHistory redraws the move
 * list around that point after every step. onClickStart stores a new game that begins at the
 * reviewed position and closes the screen.
 */
package elmelio.ui.games;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import app.checkers.game.GameFragment;
import app.checkers.game.SkinRepository;
import app.tables.CheckersBoard;
import app.tables.Game;
import app.tables.Move;
import app.ai.ColorPlayer;
import app.ai.MoveBuilder;
import elmelio.checkers.R;
import elmelio.checkers.RCheckersBoardView;
import elmelio.ui.checkers.CheckersGadgetView;
import common.AppState;
import app.model.PieceColor;
import uihelpers.ImmersiveMode;
import uihelpers.ScreenHelper;
import widgets.DisplayUtils;
import ui.board.BoardSettings;

public class BoardGameReviewActivity extends Activity {

    public static final int INITIAL_MODE = 0;

    /**
     * The board and gadget views are built once in onCreate and handed to every later session, so
     * switching games keeps drawing into the same views.
     */
    public RCheckersBoardView boardView = null;
    public CheckersGadgetView gadgetView = null;
    public SavedBoardGame currentGame = null;
    public GameFragment session = null;
    /**
     * Only onClickGoToStart raises this count; game switches pass navigationCount >= 2 to
     * loadGame, which is true after two or more such clicks.
     */
    public int navigationCount = 0;

    /**
     * Builds the move list as HTML, numbers the moves and wraps the move at 1-based position
     * lowWater (the last applied one) in a white font tag. Only a window of moves is drawn, with
     * dots where moves are left out, and the text view is hidden when the result is empty.
     */
    public final void refreshHistory(){
        String html =  "";

        if (session.history != null) {
            if (!com.google.android.gms.common.api.internal.StringUtils.isEmpty(html))
                html += "<br>";
            int moveNumber = 1;
            boolean lastWhite = false;
            int windowSize = 40;
            Game history = session.history;
            ArrayList<Move> moves = history.moves;
            int counter = 1;
            // Start of the 40-move window that holds the current move; Java integer division
            // truncates toward zero. Example: lowWater 45 gives i = 44 / 40 * 40 = 40 and minC =
            // 41, while lowWater 0 gives (-1) / 40 = 0, so i = 0 and minC = 1.
            int i = (history.lowWater -1 ) / windowSize * windowSize;
            int minC = i + 1;

            // Leading dots appear only when moves before the window are skipped.
            if (minC > 1) html += ".. ";

            for(Move move : moves){
                // A move is drawn from minC on, and also when it is one of the last 40 moves, so
                // near the end the window reaches back far enough to show 40 moves. Example: with
                // 100 moves, counters 61 to 100 are always drawn.
                boolean draw = counter >= minC || counter > moves.size()-windowSize;
                // The list ends after move i + 43, so with i = 40 the 84th move stops the loop and
                // adds trailing dots. Moves before minC cannot reach this limit.
                if(draw && counter > i + windowSize + 3){
                    html += " ..";
                    break;
                }

                // The move number advances on each white move that follows a non-white one,
                // including hidden moves, so consecutive white moves share one number and the
                // visible numbers stay correct after skipped moves.
                if (move.color == PieceColor.WHITE){
                    if(!lastWhite){
                        if(draw) html += moveNumber + ".";
                        moveNumber ++;
                    }
                    lastWhite = true;
                }
                else{
                    lastWhite = false;
                }
                if(draw) {
                    // counter is 1-based, so it equals lowWater at moves.get(lowWater - 1), the
                    // move that produced the board as shown.
                    if (counter == history.lowWater)
                        html += "<font color=\"#ffffff\">" + move.toString() + "</font> ";
                    else
                        html += move.toString() + " ";
                }
                counter ++;
            }
            // Removes the trailing space left after the last move.
            html = com.google.android.gms.common.api.internal.StringUtils.trim(html);
        }

        TextView txtHistory = (TextView) findViewById(R.id.txtHistory);

        // This is empty when there is no history or the history has no moves. INVISIBLE keeps the
        // view's space in the layout.
        if (com.google.android.gms.common.api.internal.StringUtils.isEmpty(html)){
            txtHistory.setVisibility(View.INVISIBLE);
        }
        else {
            // fromHtml is needed because html holds <br> and <font> markup.
            Spanned htmlText = Html.fromHtml(html);
            txtHistory.setText(htmlText);
            txtHistory.setVisibility(View.VISIBLE);
        }
    }

    public void onClickCancel(View view) {
        finish();
    }

    /**
     * Parses the saved history text again and rebuilds the board from its first notation, so the
     * review starts over whatever moves were applied. A parse failure is printed and the current
     * board stays.
     */
    public void onClickGoToStart(View view) {
        navigationCount ++;
        try {
            session.history = Game.parse(session.savedGame.History);
            if(session.history != null && session.history.notations != null && session.history.notations.size() > 0) {
                // lowWater becomes 0, the applied-move count at the start position.
                session.history.lowWater =  session.history.moves.size() >= 0 ? 0 : session.history.lowWater;
                // The size check above keeps index 0 valid.
                session.board = new CheckersBoard((String) session.history.notations.get(0));
                session.boardView.reset();
                session.boardView.setBoard(session.board);
                session.refreshGadget();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        refreshHistory();
    }

    /**
     * Steps back one move. lowWater is decremented first so that it indexes the last applied move,
     * which is then undone on session.board and passed to replayMove. At lowWater 0 or with no
     * moves nothing happens except the redraw.
     */
    public void onClickPrevious(View view) {

        Game history = session.history;
        ArrayList<Move> moves = history.moves;
        Move move = history.lowWater > 0 && moves.size() > 0 ? moves.get(--history.lowWater) : null;
        if (move != null) {
            try {
                new MoveBuilder(session.board).undoMove(move);
                session.replayMove(move);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        refreshHistory();
    }

    /**
     * Steps forward. The move at index lowWater is the next unplayed one, so it is read before
     * lowWater is incremented and then applied to the board. At the end of the list nothing
     * changes.
     */
    public void onClickNext(View view) {
        Game history = session.history;
        ArrayList<Move> moves = history.moves;
        Move move = history.lowWater < moves.size() && moves.size() > 0 ? moves.get(history.lowWater++) : null;
        if (move != null) {
            try {
                new MoveBuilder(session.board).applyMove(move, true);
                session.replayMove(move);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        refreshHistory();
    }

    /**
     * Loads the saved game before currentGame and wraps from the first game to the last. If
     * currentGame is not in the list (indexOf gives -1), the last game is loaded too. With an
     * empty list idx ends at -1 and nothing is loaded.
     */
    public void onClickPreviousGame(View view) {
        BoardGame settings = AppState.instance;
        if(settings == null) return;

        //find current and go to previous game

        int idx = settings.getSavedGames().indexOf(currentGame);
        // Example: with 3 games, idx 0 becomes -1 here and then 2 on the next line.
        if(idx >= 0) idx --;
        if(idx == -1) idx = settings.getSavedGames().size() - 1;

        SavedBoardGame newGame = null;

        if (idx >= 0)
            newGame = settings.getSavedGames().get(idx);

        if(newGame != null){
            currentGame = newGame;
            settings.setCurrentGame(currentGame);
            // The new session replaces the old one but draws into this activity's existing
            // boardView and gadgetView.
            GameFragment created = settings.createGameFragment(currentGame);
            session = created;
            created.loadGame(boardView, gadgetView, navigationCount >= 2);
            refreshHistory();

            session.gadgetView = gadgetView;
            CheckersBoard board = session.board;

            // The players are rebuilt around the newly loaded board, so the gadget no longer holds
            // players bound to the previous board.
            ColorPlayer first = new ColorPlayer(board, PieceColor.WHITE);
            ColorPlayer second = new ColorPlayer(board, PieceColor.BLACK);

            session.gadgetView.setPlayers(first, second);
        }
    }

    /**
     * Loads the saved game after currentGame and wraps around with the modulo. If currentGame is
     * not in the list, idx stays -1 and nothing is loaded.
     */
    public void onClickNextGame(View view) {
        BoardGame settings = AppState.instance;
        if(settings == null) return;
        //find current and go to next game

        int idx = settings.getSavedGames().indexOf(currentGame);
        // Example: with 3 games, idx 2 becomes (2 + 1) % 3 = 0.
        if(idx >= 0) idx = (idx + 1) % settings.getSavedGames().size();
        SavedBoardGame newGame = null;

        if (idx >= 0)
            newGame = settings.getSavedGames().get(idx);

        if(newGame != null){
            currentGame = newGame;
            settings.setCurrentGame(currentGame);
            GameFragment created = settings.createGameFragment(currentGame);
            session = created;
            created.loadGame(boardView, gadgetView, navigationCount >= 2);
            refreshHistory();

            session.gadgetView = gadgetView;
            CheckersBoard board = session.board;

            ColorPlayer first = new ColorPlayer(board, PieceColor.WHITE);
            ColorPlayer second = new ColorPlayer(board, PieceColor.BLACK);

            session.gadgetView.setPlayers(first, second);
        }
    }

    /**
     * Saves a new game that starts at the reviewed position. The metadata is copied from the
     * session's saved game, the history is cut to the moves already applied and BoardData becomes
     * the current board. The result goes to AppState and the screen closes.
     */
    public void onClickStart(View view) {

        SavedBoardGame savedGame = new SavedBoardGame();

        SavedBoardGame oldGame = session.savedGame;
        // OpponentName and OpponentELO are not copied and keep the SavedBoardGame defaults.
        savedGame.Title = oldGame.Title;
        savedGame.Description = oldGame.Description;
        savedGame.Created = oldGame.Created;
        savedGame.WhitePlayerDuration = oldGame.WhitePlayerDuration;
        savedGame.BlackPlayerDuration = oldGame.BlackPlayerDuration;
        savedGame.IsSinglePlayer = oldGame.IsSinglePlayer;
        savedGame.MyColorIsWhite = oldGame.MyColorIsWhite;
        savedGame.BeginWhites = oldGame.BeginWhites;
        savedGame.BoardData = oldGame.BoardData;
        savedGame.History = oldGame.History;
        savedGame.CustomData = oldGame.CustomData;

        Game history = session.history;
        String notation = history.toNotation();
        Game parsed = null;
        Move move = null;

        try {
            // Parsing the notation again gives a separate Game, so cutting it leaves session.history
            // unchanged. lowWater is copied only when it lies within 0..moves.size().
            parsed = Game.parse(notation);
            int lowWater = history.lowWater;
            if (lowWater >= 0 && lowWater <= parsed.moves.size())
                parsed.lowWater = lowWater;
        } catch (Exception e) {
            e.printStackTrace();
        }

        //drop the moves after the current position
        while (parsed.lowWater < parsed.moves.size())
            parsed.removeLast();

        // Example: with 10 moves and lowWater 6, the loop above calls removeLast four times, so
        // the stored notation keeps moves 1 to 6.
        savedGame.History = parsed.toNotation();
        // BoardData holds the position reached after those moves, matching the shortened history.
        savedGame.BoardData = session.board.encode();



        // The move at lowWater is the first one cut off, so its colour shows which side moves next
        // at the saved position. At the end of the history BeginWhites keeps the copied value.
        move = session.history.lowWater < session.history.moves.size() ? session.history.moves.get(session.history.lowWater) : null;

        if(move != null)
            savedGame.BeginWhites = move.color == PieceColor.WHITE;

        AppState.instance.saveGame(savedGame);
        finish();
    }

    /**
     * Switches to the previous game first, then removes the game that was shown. The local copy is
     * needed because onClickPreviousGame overwrites this.currentGame.
     */
    public void onClickRemoveGame(View view) {
        BoardGame settings = AppState.instance;
        if(settings == null) return;
        //find current
        SavedBoardGame currentGame = this.currentGame;
        onClickPreviousGame(null);
        settings.removeGame(currentGame);
    }

    /** Called when the activity is first created. */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // Window features and flags are set before setContentView, because requestWindowFeature
        // must come before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        ImmersiveMode.apply(getWindow());
        ScreenHelper.setupDisplay(this);
        ScreenHelper.setupOrientation(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.board_game_review);

        BoardGame settings = AppState.instance;

        if(settings == null) {
            finish();
            return;
        }

        // The game under review is AppState.lastGame, which is also made the current game before
        // the session is built from it.
        currentGame = settings.lastGame;

        settings.setCurrentGame(currentGame);
        session = settings.createGameFragment(currentGame);

        Bundle extras = getIntent().getExtras();
        // The navigation buttons are hidden only when extras exist. In that case a missing
        // DisableGamesNavigation key counts as true, and without extras all buttons stay visible.
        boolean hideNavigation = extras != null && extras.getBoolean("DisableGamesNavigation", true);

        if(hideNavigation){
            Button btnGameLeft = (Button) findViewById(R.id.btnGameLeft);
            Button btnGameRight = (Button) findViewById(R.id.btnGameRight);
            ImageButton btnGameLeftWrapper = (ImageButton) findViewById(R.id.btnGameLeftWrapper);
            ImageButton btnGameRightWrapper = (ImageButton) findViewById(R.id.btnGameRightWrapper);

            btnGameLeft.setVisibility(View.GONE);
            btnGameRight.setVisibility(View.GONE);
            btnGameLeftWrapper.setVisibility(View.GONE);
            btnGameRightWrapper.setVisibility(View.GONE);
        }

        RelativeLayout reviewGameParent = (RelativeLayout) findViewById(R.id.reviewGameParent);

        CheckersGadgetView view = new CheckersGadgetView(this);
        view.compact = true;
        // Example: a size of 80 gives a compactSize of 80 * 3 / 4 = 60.
        view.compactSize = view.size * 3 / 4;
        session.gadgetView = view;

        // The gadget fills the width and is 58 dp tall, converted to pixels for this screen.
        RelativeLayout.LayoutParams gadgetParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)DisplayUtils.dpToPx(this, 58.0f));

        session.gadgetView.setLayoutParams(gadgetParams);

        CheckersGadgetView gadget = session.gadgetView;
        SkinRepository repo = SkinRepository.getInstance(this);
        // The gadget colours follow the skin currently chosen in SkinRepository.
        BoardSettings theme = repo.getChosenSkin();
        gadget.backgroundColor = Color.parseColor("#22FFFFFF");
        gadget.setColors(12, theme.lightColor, theme.darkColor, theme.textColor, theme.borderColor);


        session.gadgetView.setText(com.google.android.gms.common.api.internal.GameTitle.nameOf(session.savedGame.Title));


        gadgetView = session.gadgetView;
        if (gadgetView != null)
            reviewGameParent.addView(gadgetView);

        RelativeLayout boardContainer = (RelativeLayout) findViewById(R.id.boardContainer);
        boardView = session.S(this);

        // The board gets a 62 dp top margin, a little more than the 58 dp gadget height, only
        // while the gadget is shown.
        int margin = (int) DisplayUtils.dpToPx(this, 62.0f);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                100);

        if(gadgetView != null && gadgetView.getVisibility() != View.GONE)
            params.setMargins(0, margin, 0, 0);
        else
            params.setMargins(0, 0, 0, 0);

        boardView.setLayoutParams(params);
        boardContainer.addView(boardView);
        // The history is first drawn only after both views have been added.
        refreshHistory();
    }
}
