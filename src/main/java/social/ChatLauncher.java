/*
 * Opens the chat dialog of a two-player game and sends lines. open lists the session's chat log
 * under the chat title and wires Send to send, which logs the line and then picks the transport.
 */
package social;

import android.content.Context;

import androidx.activity.b_2;

import app.board.menu.TextInputDialog;
import app.checkers.game.AchievementSync;
import app.online.ChatLog;
import app.ui.BaseDialog;
import app.util.StringCallback;
import elmelio.checkers.R;
import elmelio.ui.games.BoardGame;

/**
 * The chat of a two-player game: shows the lines so far and sends a typed line (code 2) to the
 * opponent, online or over Bluetooth.
 */
public final class ChatLauncher {
    public static void open(final Context context, final BoardGame settings, final AchievementSync session) {
        final TextInputDialog dialog = new TextInputDialog(context);
        ChatLog log = session.chatLog;
        StringBuilder lines = new StringBuilder(context.getString(R.string.term_button_chat));
        // Each logged line goes on its own line below the title.
        for (String line : log.lines) {
            lines.append('\n').append(line);
        }
        ((android.widget.TextView) dialog.findViewById(R.id.header)).setText(lines.toString());
        dialog.setButton(R.id.dialogButtonA, R.string.term_chat_send, new StringCallback() {
            @Override
            public void onValue(String text) {
                send(context, session, text);
            }
        });
        dialog.setButton(R.id.dialogButtonB, R.string.term_button_cancel, null);
        BaseDialog.present(context, dialog);
    }

    public static void send(Context context, AchievementSync session, String text) {
        // Null, empty or space-only text is dropped: nothing is logged or sent.
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        // The line is logged under the local label before it is sent.
        session.chatLog.add(context.getString(R.string.term_chat_me), text);
        // A connected activity gets a GameMessage with code 2. Otherwise the text is prefixed with
        // b_2.c(2) and sent as default-charset bytes.
        if (session.activity.isConnected()) {
            session.sendMessage(new app.online.GameMessage(2, text));
        } else {
            session.sendBytes((b_2.c(2) + text).getBytes());
        }
    }
}
