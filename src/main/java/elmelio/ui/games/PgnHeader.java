package elmelio.ui.games;

import androidx.activity.TaskDispatcher;
import com.google.android.gms.common.api.internal.a_2;

/**
 * PGN tag block followed by the move text.
 */
public class PgnHeader {
    public String event, site, date, whitePlayer, blackPlayer, result, fen, gameType;

    public String moves;

    @Override
    public String toString() {
        if (a_2.a(this.event))
            this.event = "?";

        if (a_2.a(this.site))
            this.site = "?";

        if (a_2.a(this.date))
            this.date = "????.??.??";

        if (a_2.a(this.whitePlayer))
            this.whitePlayer = "?";

        if (a_2.a(this.blackPlayer))
            this.blackPlayer = "?";

        if (a_2.a(this.result))
            this.result = "*";

        // The FEN tag appears only when a position is set. A blank line separates tags from moves.
        return "[Event \""+this.event+"\"]\n" +
                "[Site \""+this.site+"\"]\n" +
                "[Date \""+this.date+"\"]\n" +
                "[White \""+this.whitePlayer+"\"]\n" +
                "[Black \""+this.blackPlayer+"\"]\n" +
                "[GameType \""+this.gameType+"\"]\n" +
                "[Result \""+this.result+"\"]\n"+(a_2.a(this.fen)?"": TaskDispatcher.appendPair(new StringBuilder("[FEN \""),this.fen,"\"]\n"))+"\n"+this.moves;
    }
}
