/*
 * Builds and shows the load dialog for saved games. If nothing is saved, a single message row
 * appears. Otherwise non-built-in games are grouped under a header for each category, and games
 * without a category come after a fixed "no category" header. Each entry is a button whose
 * ReviewPanelToggleListener links the play, analyse, compose, rename and remove listeners. Static
 * helpers also format entry labels, shorten titles and share a game as plain text.
 */
package app.board.menu;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;
import java.util.Set;

import app.checkers.game.GameFragment;
import clock.AppClock;
import elmelio.checkers.GameLoadCallback;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.BoardGame;
import elmelio.ui.games.BuiltInGame;
import elmelio.ui.games.SavedBoardGame;
import app.ui.BaseDialog;
import widgets.DisplayUtils;

public final class LoadGameDialog extends BaseDialog {
    public static RelativeLayout panel;

    public static void showLoadDialog(RChAppActivity activity, Context context, BoardGame boardGame, GameLoadCallback callback) {
        List<SavedBoardGame> saved = boardGame.getSavedGames();

        final LoadGameDialog fd = new LoadGameDialog(activity, R.layout.load_board_game_dialog, R.drawable.back_toolbar_transparent);
        final LinearLayout panel = fd.findViewById(R.id.LoadGamePanel);
        // An empty saved list gets only the message row. The title still shows a count of 0.
        if (saved.isEmpty()) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView entry = new TextView(activity);
            entry.setLayoutParams(param);
            entry.setTextColor(0xFF481313);
            entry.setBackgroundColor(0x22000000);
            // The 3 dp padding is converted to pixels for the current display.
            int padding = (int) (DisplayUtils.dpToPx(activity, 3));
            entry.setPadding(padding, padding, padding, padding);
            entry.setText(R.string.term_choose_game_no_games);
            panel.addView(entry);
        } else {
            // Categories appear in the map's iteration order. A HashMap does not keep insertion or
            // alphabetical order.
            for (Map.Entry<String, List<SavedBoardGame>> category
                    : (Set<Map.Entry<String, List<SavedBoardGame>>>) boardGame.gamesByCategory.entrySet()) {
                // A category with a null or empty list gets no header.
                if (category.getValue() != null
                        && !category.getValue().isEmpty()) {
                    addCategoryHeader(activity, panel, category.getKey());

                    for (SavedBoardGame backup : category.getValue()) {
                        if (!(backup instanceof BuiltInGame)) {
                            // The flag asks the entry to open at once when the list element is
                            // null.
                            addGameEntry(activity, context, boardGame, saved, backup, fd, panel, backup == null, callback);
                        }
                    }
                }
            }

            // This header is added even when no game lacks a category.
            addCategoryHeader(activity, panel, boardGame.context.getString(R.string.term_menu_no_category));

            // This loop goes over the full saved list without skipping built-in games.
            for (SavedBoardGame backup : saved) {
                String category = com.google.android.gms.common.api.internal.GameTitle.categoryOf(backup.Title);

                // Games with a category were already listed above, so only those where GameTitle.categoryOf
                // returns null appear here.
                if (category != null) {
                    continue;
                }

                addGameEntry(activity, context, boardGame, saved, backup, fd, panel, false, callback);
            }
        }

        TextView title = fd.findViewById(R.id.title);
        // The count is the size of the whole saved list, whatever is shown above.
        title.setText(boardGame.context.getString(R.string.term_choose_game_header) + " (" + saved.size() + ")");

        Button cancel = fd.findViewById(R.id.dialogButtonCancel);
        cancel.setOnClickListener(new DialogActionClickListener(fd, 0));

        Button reset = fd.findViewById(R.id.dialogButtonReset);
        reset.setOnClickListener(new ResetStatsClickListener(fd, callback, activity, boardGame));

        fd.show();
    }

    public static String truncateTitle(String title) {
        if (title.length() > 36) {
            // Titles longer than 36 characters become their first 34 plus "..", which is 36 in
            // all. A 40-character title loses 6 characters, and one of exactly 36 is kept whole.
            return title.substring(0, 34) + "..";
        }

        return title;
    }

    /**
     * Wraps a non-clickable, dark-filled Button in its own vertical row to act as a label. The row
     * is appended to the panel, and the Button is returned.
     */
    public static Button addCategoryHeader(RChAppActivity activity, LinearLayout panel, String cat) {
        ViewGroup.MarginLayoutParams elemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        elemParams.setMargins(0, 0, 0, 0);

        LinearLayout elem = new LinearLayout(activity);
        elem.setLayoutParams(elemParams);
        elem.setOrientation(LinearLayout.VERTICAL);
        panel.addView(elem);

        ViewGroup.MarginLayoutParams entryParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, not dp.
        entryParams.setMargins(4, 4, 4, 2);

        Button entry = new Button(activity);
        entry.setLayoutParams(entryParams);
        entry.setBackgroundColor(0xBB481313);
        entry.setTextColor(0xFFFFEDB5);
        entry.setGravity(Gravity.LEFT);
        int padding = (int) (DisplayUtils.dpToPx(activity, 3));
        entry.setPadding(padding, padding, padding, padding);
        entry.setClickable(false);
        entry.setText(cat);

        elem.addView(entry);
        return entry;
    }

    /**
     * Appends one clickable entry to the panel: a vertical wrapper holding a button labelled by
     * gameLabel. Clicking the button lets ReviewPanelToggleListener work with the wrapper and
     * button, the parsed game, and the play, analyse, compose, rename and remove listeners.
     */
    public static void addGameEntry(
            final RChAppActivity activity,
            final Context context,
            final BoardGame boardGame,
            final List<SavedBoardGame> saved,
            final SavedBoardGame backup,
            final LoadGameDialog fd,
            final LinearLayout panel,
            boolean mOpenOnCreate,
            final GameLoadCallback callback) {
        ViewGroup.MarginLayoutParams elemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        elemParams.setMargins(0, 0, 0, 0);

        LinearLayout elem = new LinearLayout(activity);
        elem.setLayoutParams(elemParams);
        elem.setOrientation(LinearLayout.VERTICAL);
        panel.addView(elem);

        ViewGroup.MarginLayoutParams entryParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        entryParams.setMargins(4, 4, 4, 2);

        final Button entry = new Button(activity);
        entry.setLayoutParams(entryParams);
        entry.setTextColor(0xFF481313);
        entry.setGravity(Gravity.LEFT);
        entry.setBackgroundResource(R.drawable.menu_dialog_button);
        int padding = (int) (DisplayUtils.dpToPx(activity, 3));
        entry.setPadding(padding, padding, padding, padding);

        entry.setText(gameLabel(boardGame, backup));
        elem.addView(entry);

        SavedGameMenuClickListener gameClickListener = new SavedGameMenuClickListener(activity, context, boardGame, saved, backup, fd, panel, callback, elem, entry);
        RemoveSavedGameClickListener removeListener = new RemoveSavedGameClickListener(panel, elem, boardGame, backup);
        AnalyseGameClickListener analyseGameListener = new AnalyseGameClickListener(boardGame, backup, activity, fd);
        ComposeGameClickListener composeGameListener = new ComposeGameClickListener(backup, activity, fd);
        RenameGameClickListener renameListener = new RenameGameClickListener(activity, boardGame, backup, entry);
        // The deep-analysis option is set only for built-in games.
        boolean mShowDeepAnalyseButton = backup instanceof BuiltInGame;
        // The game is parsed once for each entry while the dialog is built, not when the entry is
        // clicked.
        final GameFragment fragment = boardGame.parseGame(backup);
        View.OnClickListener gameShowListener = new ReviewPanelToggleListener(
                elem,
                entry,
                activity,
                fragment,
                boardGame,
                gameClickListener,
                analyseGameListener,
                composeGameListener,
                mShowDeepAnalyseButton,
                renameListener,
                removeListener);
        entry.setOnClickListener(gameShowListener);

        if (mOpenOnCreate) {
            // Opening on creation calls the toggle directly, just as a user click would.
            gameShowListener.onClick(entry);
        }
    }

    /**
     * Built-in games show only their truncated title. When StringUtils.isEmpty accepts the title, the label
     * shows the save time and side to move; otherwise it shows the save time and bold title.
     */
    public static Spanned gameLabel(BoardGame boardGame, SavedBoardGame backup) {
        String gameTitle = com.google.android.gms.common.api.internal.GameTitle.nameOf(backup.Title);
        String category = com.google.android.gms.common.api.internal.GameTitle.categoryOf(backup.Title);

        // The text is parsed as HTML, so <br> breaks the line and <b> bolds the time or title.
        return Html.fromHtml((backup instanceof BuiltInGame) ? (truncateTitle(gameTitle) + "<br>") :
                com.google.android.gms.common.api.internal.StringUtils.isEmpty(gameTitle)
                ? boardGame.context.getString(R.string.term_choose_game_saved) + ": <b>" + new AppClock(backup.Created) + "</b>"
                + "<br>"
                + (backup.BeginWhites ? boardGame.context.getString(R.string.term_choose_game_white_move) : boardGame.context.getString(R.string.term_choose_game_black_move))
                : (boardGame.context.getString(R.string.term_choose_game_saved) + ": <b>" + new AppClock(backup.Created) + "</b>"
                + "<br><b>" + truncateTitle(gameTitle)
                + "</b>"));
    }

    /**
     * Shares a game through the system chooser as plain text, with the title as the subject and
     * the game text as the body.
     */
    public static void exportPdn(RChAppActivity activity, String title, String game) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);

        sendIntent.setType("text/plain");

        sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        sendIntent.putExtra(Intent.EXTRA_TEXT, game);

        activity.startActivity(Intent.createChooser(sendIntent, "Export to PDN"));
    }

    public LoadGameDialog(Context context, int id, int backgroundResource) {
        super(context, id, backgroundResource);
    }
}
