/*
 * Confirmation button of a complaint: it reports the player with the chosen kind number, then
 * sends that kind's name as a message.
 */
package app.online;

import android.content.Context;
import android.view.View;

import elmelio.ui.games.BoardGame;

/**
 * Confirms a complaint about the opponent: the opponent is told (code 19) and the complaint is
 * recorded under complaints/complaint/<opponent id>.
 */
public final class ComplaintClickListener implements View.OnClickListener {
    /** The complaint kinds by the numbers reportPlayer takes (1..5). */
    public static final String[] KINDS = {null, "Avatar", "Chat", "Block", "Cheating", "Other"};

    /**
     * kind indexes KINDS directly, so it must be 1 to 5; slot 0 is null to keep numbers and names
     * aligned.
     */
    public final int kind;
    public final BoardGame settings;
    public final OnlineGameActivity session;
    public final Context context;

    public ComplaintClickListener(int kind, BoardGame settings, OnlineGameActivity session, Context context) {
        this.kind = kind;
        this.settings = settings;
        this.session = session;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        session.reportPlayer(kind);
        session.sendMessage(KINDS[kind]);
    }
}
