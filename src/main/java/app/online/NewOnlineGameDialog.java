/*
 * Builds and shows the online game menu. showDialog sends users who are not signed in to
 * sync.startGame and returns early when online play is not allowed. Otherwise it inflates the
 * dialog and grays out the invite buttons when invitesEnabled is false. It also hides the advanced
 * and settings controls, wires each button to a listener that shares the same sync object, and
 * wraps the main button captions onto two lines. The static currentDialog keeps one online dialog
 * on screen: any dialog still showing is dismissed before the new one is presented and recorded,
 * and MatchOpponentListener clears it when it closes the dialog.
 */
package app.online;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import app.checkers.game.AchievementSync;
import app.checkers.game.CheckersSettings;
import app.ui.BaseDialog;
import elmelio.checkers.R;
import elmelio.checkers.RChAppActivity;
import elmelio.ui.games.NewGameDialog;

public final class NewOnlineGameDialog extends BaseDialog {
    /**
     * Static, so a false value grays out the invite-friend and invitations buttons in every dialog
     * built after it is set, not just in one instance.
     */
    public static boolean invitesEnabled = true;
    public static NewOnlineGameDialog currentDialog;

    /**
     * Only the first space becomes a line break: "Match Opponent" becomes "Match\nOpponent" and
     * "View Game History" becomes "View\nGame History"; a caption with no space is returned
     * unchanged.
     */
    public static String wrapTitle(String title) {
        return title.replaceFirst(" ", "\n");
    }

    public static void showDialog(RChAppActivity activity, CheckersSettings settings, AchievementSync sync) {
        // A user who is not signed in gets sync.startGame instead, and no dialog is built.
        if (!sync.activity.isSignedIn()) {
            sync.startGame();
            return;
        }
        // Does nothing when online play is switched off in settings.
        if (!settings.onlineAllowed) return;
        final NewOnlineGameDialog dialog = new NewOnlineGameDialog(activity, R.layout.new_online_game_dialog, R.drawable.message_box);
        CheckBox advancedCheckBox = (CheckBox) dialog.findViewById(R.id.chAdvancedOpponent);

        if (!invitesEnabled) {
            Button inviteFriendButton = (Button) dialog.findViewById(R.id.dialogButtonInviteFriend);
            // The disabled drawable replaces only the top compound drawable, so the button keeps
            // its caption and the icon shows that it cannot be used.
            android.graphics.drawable.Drawable disabledInvite = activity.getResources().getDrawable(R.drawable.invite_disabled);
            inviteFriendButton.setCompoundDrawablesWithIntrinsicBounds(null, disabledInvite, null, null);
            inviteFriendButton.setEnabled(false);

            Button invitationsButton = (Button) dialog.findViewById(R.id.dialogButtonInvitations);
            android.graphics.drawable.Drawable disabledInvitations = activity.getResources().getDrawable(R.drawable.invitations_disabled);
            invitationsButton.setCompoundDrawablesWithIntrinsicBounds(null, disabledInvitations, null, null);
            invitationsButton.setEnabled(false);
        }

        advancedCheckBox.setVisibility(View.GONE);
        ((ImageButton) dialog.findViewById(R.id.btnOnlineSettings)).setVisibility(View.GONE);
        ((Button) dialog.findViewById(R.id.dialogButtonCancel)).setOnClickListener(new AdOptions(dialog));
        ((Button) dialog.findViewById(R.id.dialogButtonOffline)).setOnClickListener(new OfflineGameClickListener(dialog, sync));
        ((Button) dialog.findViewById(R.id.btnAvatar)).setOnClickListener(new AvatarClickListener(sync));
        ((Button) dialog.findViewById(R.id.btnAchievements)).setOnClickListener(new AchievementsClickListener(sync));
        ((Button) dialog.findViewById(R.id.btnDescription)).setOnClickListener(new EditClickListener(sync));
        ((Button) dialog.findViewById(R.id.btnLeaderboard)).setOnClickListener(new SavedGameRenameCallback(sync));

        Button inviteFriendButton = (Button) dialog.findViewById(R.id.dialogButtonInviteFriend);
        inviteFriendButton.setText(wrapTitle((String) inviteFriendButton.getText()));
        inviteFriendButton.setOnClickListener(new AttachListener(dialog, sync));

        Button invitationsButton = (Button) dialog.findViewById(R.id.dialogButtonInvitations);
        invitationsButton.setText(wrapTitle((String) invitationsButton.getText()));
        invitationsButton.setOnClickListener(new PlacementType(dialog, sync));

        Button matchButton = (Button) dialog.findViewById(R.id.dialogButtonMatchOpponent);
        matchButton.setText(wrapTitle((String) matchButton.getText()));
        matchButton.setOnClickListener(new MatchOpponentListener(settings, advancedCheckBox, dialog, sync));

        Button chooseButton = (Button) dialog.findViewById(R.id.dialogButtonChooseOpponent);
        chooseButton.setText(wrapTitle((String) chooseButton.getText()));

        Button privateRoomButton = (Button) dialog.findViewById(R.id.dialogButtonPrivateRoom);
        privateRoomButton.setText(wrapTitle((String) privateRoomButton.getText()));
        privateRoomButton.setOnClickListener(new PrivateRoomClickListener(dialog, sync));

        Button historyButton = (Button) dialog.findViewById(R.id.dialogButtonViewHistory);
        historyButton.setText(wrapTitle((String) historyButton.getText()));
        historyButton.setOnClickListener(new HistoryClickListener(dialog, sync));

        // The offline new-game dialog is only hidden, not dismissed, and any failure there is
        // swallowed so the online dialog still appears.
        try {
            if (NewGameDialog.currentDialog != null && NewGameDialog.currentDialog.isShowing()) {
                NewGameDialog.currentDialog.hide();
            }
        } catch (Exception ignored) {}

        try {
            if (currentDialog != null && currentDialog.isShowing()) {
                currentDialog.dismiss();
                currentDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        BaseDialog.present(activity, dialog);
        // The new dialog is recorded only after any previous one has been dismissed, so the next
        // call to showDialog closes this one.
        currentDialog = dialog;

    }

    public NewOnlineGameDialog(Context context, int layoutId, int backgroundId) {
        super(context, layoutId, backgroundId);
    }
}
