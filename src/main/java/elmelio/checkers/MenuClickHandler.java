/*
 * Handles items chosen from the main menu built in RChAppActivity.showMenu, dispatching on the
 * string resource id passed as the action. Most branches forward to the owner activity, its game
 * controller, its online session or a singleton such as the billing manager, then return. Two
 * branches build their own dialogs from settings data: the openings list and the composition-level
 * menu. The owner supplies state and starts activities, while host is the context for the chat
 * screen, the load dialog and the openings dialog and its buttons; showMenu passes the same
 * activity for both.
 */
package elmelio.checkers;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.common.internal.DrawRules;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.firebase.storage.ProductDetailsListener;


import app.board.menu.ConfirmDialog;
import app.board.menu.LoadGameDialog;

import app.tables.Game;

import core.GameBase;
import model.Debut;
import app.model.PieceColor;
import app.model.PlayerInfo;

import app.checkers.game.AchievementSync;
import app.checkers.game.CheckersSettings;
import app.checkers.game.GameController;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import menu.MenuDialog;
import menu.MenuItemListener;

import elmelio.games.services.firebase.AvatarReviewActivity;
import elmelio.ui.games.CancelClickListener;
import elmelio.ui.games.CompositionLevelListener;
import elmelio.ui.games.CompositionMenu;
import elmelio.ui.games.DebutDialog;
import elmelio.ui.games.GameSlotClickListener;

import monetization.BillingManager;
import monetization.PrivacyOptionsListener;

import app.checkers.game.AchievementSync;
import app.online.PlayerProfileDialog;
import online.TurnOffTimerListener;

import prefs.PrefsWriter;

import puzzles.PuzzleState;

import social.ChatLauncher;
import social.HistoryOpener;

import tasks.TaskHolder;

import widgets.DisplayUtils;

public final class MenuClickHandler implements MenuItemListener
{
    /**
     * Activity whose settings, online session and game controller the branches read and change; it
     * also starts the avatar and openings activities.
     */
    public final RChAppActivity owner;
    /**
     * Activity used as the context for the chat screen, the load dialog and the openings dialog
     * with its buttons.
     */
    public final RChAppActivity host;

    public MenuClickHandler(RChAppActivity owner, RChAppActivity host)
    {
        this.owner = owner;
        this.host = host;
    } // MenuClickHandler

    /**
     * Only action is examined and index is ignored. The first four branches return on their own.
     * From swap sides onwards the branches form one else-if chain, and when a branch's guard fails
     * it falls through to the end of the method, so an unmatched action or a failed precondition
     * does nothing.
     */
    @Override
    public final void onMenuItemClick(int index, int action)
    {
        if (action == R.string.term_menu_games_history)
        {
            HistoryOpener.open(owner, owner.settings, false);
            return;
        }
        if (action == R.string.term_button_privacy_options)
        {
            PrivacyOptionsListener listener = new PrivacyOptionsListener(owner);
            zza.zza(owner).zzc().zze(owner, listener);
            return;
        }
        if (action == R.string.term_menu_manage_avatars)
        {
            Intent i = new Intent(owner, AvatarReviewActivity.class);
            owner.startActivity(i);
            return;
        }
        if (action == R.string.term_button_stats_reset)
        {
            owner.session.resetStats();
            return;
        }

        // Swapping sides saves the running game much as onStop does, but with the stored own
        // colour inverted and the fresh-game flag forced to false. It then restarts from that
        // saved state. With no running game nothing happens.
        if (action == R.string.term_button_swap_sides)
        {
            GameController gameController = owner.gameController;
            GameBase game = gameController.session;

            if (game != null)
            {
                GameBase.Snapshot snapshot;
                // The snapshot reference is read while holding the game's lock, as onStop also
                // does.
                synchronized (game)
                {
                    snapshot = game.snapshot;
                }
                PrefsWriter.putBoolean(gameController.settings.prefs, "SavedGameIsSinglePlayer", gameController.singlePlayer);
                gameController.settings.setSavedGameData(snapshot.data);
                PrefsWriter.putBoolean(gameController.settings.prefs, "SavedGameBeginWhites", snapshot.firstMove == PieceColor.WHITE);
                // Example: a player holding black stores true here and in setMyCheckersWhite, so
                // the restart reads them as white; onStop stores the colour unchanged.
                PrefsWriter.putBoolean(gameController.settings.prefs, "SavedGameMyCheckersAreWhites", snapshot.myColor == PieceColor.BLACK);
                gameController.settings.setMyCheckersWhite(snapshot.myColor == PieceColor.BLACK);
                PrefsWriter.putBoolean(gameController.settings.prefs, "SavedIsFreshGame", false);

                Game moves = gameController.session.history;
                if (moves != null)
                {
                    String history = moves.serialize();
                    // The move history, when present, is saved as its serialized text under its
                    // own key and committed alongside the position.
                    gameController.settings.prefs.edit().putString("ExtentedSavedGameHistory", history).commit();
                }

                try
                {
                    // Passing false asks startGame to resume the saved game rather than open a
                    // fresh one, matching the call in onCreate; a failure is only printed.
                    gameController.startGame(false);
                    return;
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                    return;
                }
            }
        }
        else if (action == R.string.term_button_chat)
        {
            ChatLauncher.open(host, owner.settings, owner.session);
            return;
        }
        else if (action == R.string.term_menu_vip)
        {
            BillingManager billingManager = BillingManager.getInstance();
            BillingClient client = billingManager.client;
            // Product details are queried only when the billing client exists, is connected and
            // the app is still locked; the controls are refreshed in every case.
            if (client != null && client.isReady() && !billingManager.settings.isUnlocked())
            {
                // The query lists one in-app product, whose id onCreate set on the billing
                // manager; the listener handles the asynchronous answer.
                ArrayList<QueryProductDetailsParams.Product> products = new ArrayList<>();
                products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(billingManager.productId)
                        .setProductType("inapp").build());
                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
                billingManager.client.queryProductDetailsAsync(params, new ProductDetailsListener(billingManager, 4));
            }

            owner.updateControls();
            return;
        }
        else if (action == R.string.term_menu_turn_off_timer)
        {
            AchievementSync session = owner.session;

            // The confirm dialog opens only while the timer is still on; once it is disabled,
            // choosing the item again does nothing.
            if (session != null && !session.timerDisabled)
            {
                ConfirmDialog.showMessage(session.activity, R.string.term_menu_turn_off_timer, R.string.term_message_approve_turn_off_timer,
                        R.string.term_button_yes, R.string.term_button_cancel, new TurnOffTimerListener(session), null);
                return;
            }
        }
        else if (action == R.string.term_menu_enable_chat)
        {
            owner.settings.prefs.edit().putBoolean("IsChatEnabledKey", true).commit();
            owner.updateControls();
            return;
        }
        else if (action == R.string.term_menu_disable_chat)
        {
            owner.settings.prefs.edit().putBoolean("IsChatEnabledKey", false).commit();
            owner.updateControls();
            return;
        }
        else if (action == R.string.term_online_about_me)
        {
            AchievementSync session = owner.session;
            if (session != null)
            {
                session.showOptionsDialog();
                return;
            }
        }
        else if (action == R.string.term_online_about_opponent)
        {
            AchievementSync session = owner.session;

            if (session != null)
            {
                PlayerInfo player = session.opponentInfo;
                if (player != null)
                {
                    // The profile dialog is built from the opponent's info and relabelled with the
                    // opponent title. Its VIP button is made visible only for VIP opponents, and
                    // the dialog is shown only while the session's activity exists and is not
                    // finishing.
                    PlayerProfileDialog profileDialog = PlayerProfileDialog.create(false, session, session.settings, player, null, session.profileListener);
                    View vipButton = profileDialog.findViewById(R.id.btnVip);

                    if (player.vip)
                    {
                        vipButton.setVisibility(View.VISIBLE);
                    }

                    ((TextView) profileDialog.findViewById(R.id.title)).setText(R.string.term_online_about_opponent);
                    Activity activity = session.activity;

                    if (activity != null && !activity.isFinishing())
                    {
                        profileDialog.show();
                        return;
                    }
                }
            }
        }
        else if (action == R.string.term_online_leaderboard)
        {
            AchievementSync session = owner.session;
            if (session != null)
            {
                session.showLeaderboards();
                return;
            }
        }
        else if (action == R.string.term_button_settings)
        {
            owner.btnSettings_Click(null);
            return;
        }
        else if (action == R.string.term_menu_stats)
        {
            owner.btnStats_Click(null);
            return;
        }
        else if (action == R.string.term_menu_my_game_position)
        {
            // This item goes through the same DrawRules.showNewGameAd call as the Play button,
            // with a TaskHolder bound to the owner as its callback.
            DrawRules.showNewGameAd(new TaskHolder(owner));
            return;
        }
        else if (action == R.string.term_menu_save_game)
        {
            owner.gameController.saveGame();
            return;
        }
        else if (action == R.string.term_menu_load_game)
        {
            LoadGameDialog.showLoadDialog(host, owner, owner.settings, new GameLoadCallback(this));
            return;
        }
        else if (action == R.string.term_menu_openings)
        {
            // Builds the openings dialog by hand: one button per opening from settings, numbered
            // from 1. Each shows a bold name, the local name when the settings ask for it,
            // followed by the notation on the next line. Each button's listener holds the dialog,
            // panel, opening and an OpeningsOpener tied to this handler.
            CheckersSettings settings = owner.settings;
            OpeningsOpener opener = new OpeningsOpener(this);

            List<Debut> list = settings.getOpenings();
            DebutDialog dialog = new DebutDialog(host, R.layout.game_debutes_dialog, R.drawable.back_toolbar_transparent);
            dialog.currentView = null;
            LinearLayout panel = (LinearLayout) dialog.findViewById(R.id.DebutesPanel);
            int size = list.size();
            int itemNumber = 1;

            for (int i = 0; i < size; i++)
            {
                Debut debut = list.get(i);
                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(4, 4, 4, 2);
                Button button = new Button(host);
                button.setLayoutParams(params);
                button.setTextColor(-12053741);
                button.setGravity(Gravity.LEFT);
                button.setBackgroundResource(R.drawable.menu_dialog_button);
                // Padding is 3 dp converted to pixels for the host's display and applied on all
                // four sides; margins are set in raw values.
                int padding = (int) DisplayUtils.dpToPx(host, 3.0F);
                button.setPadding(padding, padding, padding, padding);

                button.setText(Html.fromHtml(com.google.android.gms.internal.ads.a_2.e(itemNumber, "<b>", ". ")
                        .append(settings.useLocalNames() ? debut.localName() : debut.name())
                        .append("</b><br>").append(debut.notation).toString()));
                button.setOnClickListener(new GameSlotClickListener(dialog, panel, button, settings, debut, host, opener));
                panel.addView(button);
                itemNumber++;
            }

            // Cancel only needs the dialog; an empty openings list still shows the dialog with
            // just this button.
            Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
            cancelButton.setOnClickListener(new CancelClickListener(dialog));
            dialog.show();
            return;
        }
        else if (action == R.string.term_menu_solve_composition)
        {
            CheckersSettings settings = owner.settings;
            MenuDialog menu = new MenuDialog(owner);
            menu.setTitle(R.string.term_menu_solve_composition);

            // Count compositions and solved ones per level.
            Hashtable<Integer, CompositionMenu.LevelStats> stats = new Hashtable<>();
            List<PuzzleState> compositions = settings.getCompositions();
            for (PuzzleState composition : compositions)
            {
                int level = composition.difficulty;
                // The first composition of a level creates its stats with total 1; later ones
                // increment the counts. Example: difficulties 2, 2 and 3, with one level-2
                // composition solved, give level 2 total 2 solved 1, and level 3 total 1 solved 0.
                if (!stats.containsKey(level))
                {
                    CompositionMenu.LevelStats levelStats = new CompositionMenu.LevelStats();
                    levelStats.total = 1;
                    if (composition.solved)
                    {
                        levelStats.solved = 1;
                    }
                    stats.put(level, levelStats);
                    continue;
                }
                CompositionMenu.LevelStats levelStats = stats.get(level);
                levelStats.total++;
                if (composition.solved)
                {
                    levelStats.solved++;
                }
            }

            // The upper bound starts at 1 and the lower at the largest int, so levels {2, 3} give
            // 3 - 2 + 1 = 2 and their menu opens. With no compositions the range is not 0, and no
            // menu opens.
            int maxLevel = 1;
            int minLevel = Integer.MAX_VALUE;
            for (Integer level : stats.keySet())
            {
                minLevel = Math.min(level, minLevel);
                maxLevel = Math.max(level, maxLevel);
            }

            // Levels are listed only when they form a continuous range.
            if (maxLevel - minLevel + 1 == stats.size())
            {
                for (int level = minLevel; level <= maxLevel; level++)
                {
                    if (stats.get(level) != null)
                    {
                        // Levels 1 to 5 get a bracketed Roman numeral, and any other level gets an
                        // empty prefix. Each entry then shows the level word with total and solved
                        // counts, so level 2 with 5 compositions and 3 solved reads [II], the
                        // level word and (5/3).
                        String roman = level != 1
                                ? level != 2 ? level != 3 ? level != 4 ? level != 5 ? "" : "[V]" : "[IV]" : "[III]"
                                : "[II]" : "[I]";
                        menu.addTextItem(roman + " " + settings.resources.getString(R.string.term_stats_level) + "("
                                + stats.get(level).total + "/" + stats.get(level).solved + ")", true);
                    }
                }
                // A final [*] entry shows how many compositions CompositionMenu returns for level
                // 0, followed by a continue item. The listener receives the upper and lower bounds
                // of the level range.
                int unsortedCount = CompositionMenu.getLevelCompositions(settings, 0).size();
                menu.addTextItem("[*] " + settings.resources.getString(R.string.term_stats_level) + "(" + unsortedCount + ")", false);
                menu.addTextItem(settings.resources.getString(R.string.term_button_continue), true);
                menu.open(new CompositionLevelListener(maxLevel, minLevel, owner, settings));
            }
        }
    }
}
