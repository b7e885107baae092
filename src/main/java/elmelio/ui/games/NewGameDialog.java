/*
 * Builds and shows the dialog for starting a game. It reads the game's flags and preferences to
 * set up the checkboxes and buttons, and gives each button a listener object that carries the
 * callbacks. The static currentDialog tracks the latest dialog, and showing a new one hides the
 * previous one.
 */
package elmelio.ui.games;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import com.google.android.gms.common.api.internal.StringUtils;
import game.MoveListener;
import elmelio.checkers.R;
import app.ui.BaseDialog;
import common.DialogCallback;

public final class NewGameDialog extends BaseDialog {

    /**
     * Holds the latest dialog shown and is replaced on every call that gets past the active check.
     */
    public static NewGameDialog currentDialog = null;

    public static void showNewGameDialog(Context context, BoardGame game,
                                         boolean allowBeginWhites, ColorListener colorListener,
                                         MoveListener listener, DialogCallback onlineCallback,
                                         DialogCallback bluetoothCallback) {
        // Nothing is built or shown while the game is inactive.
        if (!game.isActive)
            return;

        NewGameDialog dialog = new NewGameDialog(context, R.layout.new_board_game_dialog, R.drawable.message_box);

        CheckBox beginWhitesBox = (CheckBox) dialog.findViewById(R.id.beginWhitesBox);
        // The begin-whites box is made visible only when a move listener exists and the caller
        // allows it; otherwise it keeps its layout visibility.
        if (listener != null && allowBeginWhites)
            beginWhitesBox.setVisibility(View.VISIBLE);

        CheckBox singlePlayerBox = (CheckBox) dialog.findViewById(R.id.singlePlayerBox);
        boolean isSinglePlayer = game.prefs.getBoolean("IsSinglePlayer", true);
        singlePlayerBox.setChecked(isSinglePlayer);

        // With parental control on, the single-player box can be changed only when no parental
        // password is stored.
        if (game.parentalControl)
            singlePlayerBox.setEnabled(StringUtils.isEmpty(game.prefs.getString("ParentalControlPsw", "")));

        Button cancelButton = (Button) dialog.findViewById(R.id.dialogButtonCancel);
        cancelButton.setOnClickListener(new CancelClickListener(dialog));

        ImageButton skinAButton = (ImageButton) dialog.findViewById(R.id.dialogButtonSkinA);
        // The image and description are replaced only for positive resource ids, so zero keeps the
        // layout defaults.
        if (game.getSkinAImageResId() > 0)
            skinAButton.setImageResource(game.getSkinAImageResId());

        if (game.whiteLabelRes > 0)
            skinAButton.setContentDescription(game.context.getString(game.whiteLabelRes));

        skinAButton.setOnClickListener(new SkinAClickListener(game, singlePlayerBox, colorListener, listener, beginWhitesBox, dialog));

        ImageButton skinBButton = (ImageButton) dialog.findViewById(R.id.dialogButtonSkinB);
        if (game.getSkinBImageResId() > 0)
            skinBButton.setImageResource(game.getSkinBImageResId());

        if (game.blackLabelRes > 0)
            skinBButton.setContentDescription(game.context.getString(game.blackLabelRes));

        skinBButton.setOnClickListener(new SkinBClickListener(game, singlePlayerBox, colorListener, listener, beginWhitesBox, dialog));

        Button onlineButton = (Button) dialog.findViewById(R.id.dialogButtonOnline);
        if (game.onlineAllowed)
            onlineButton.setVisibility(View.VISIBLE);
        else
            onlineButton.setVisibility(View.GONE);

        // When online play is not allowed, the button is hidden and gets no listener; the
        // Bluetooth button below follows the same rule.
        if (game.onlineAllowed)
            onlineButton.setOnClickListener(new OnlineButtonListener(dialog, onlineCallback, onlineButton));

        ImageButton bluetoothButton = (ImageButton) dialog.findViewById(R.id.dialogButtonBluetooth);
        if (game.bluetoothAllowed)
            bluetoothButton.setVisibility(View.VISIBLE);
        else
            bluetoothButton.setVisibility(View.GONE);

        if (game.bluetoothAllowed)
            bluetoothButton.setOnClickListener(new BluetoothButtonListener(dialog, bluetoothCallback, onlineButton));

        try {
            // The earlier dialog is hidden rather than dismissed. Any exception here is ignored,
            // so the new dialog still shows.
            if (currentDialog != null && currentDialog.isShowing())
                currentDialog.hide();
        } catch (Exception e) {}

        currentDialog = dialog;

        dialog.show();
    }

    public NewGameDialog(Context context, int layoutId, int backgroundId) {
        super(context, layoutId, backgroundId);
    }
}
