/*
 * Renders a PGN-style text block of header tags followed by the move text.
 */
package elmelio.ui.games;

import com.google.android.gms.common.api.internal.StringUtils;

public class PgnHeader {
    public String event, site, date, whitePlayer, blackPlayer, result, fen, gameType;

    public String moves;

    @Override
    public String toString() {
        // Empty fields are overwritten on the object itself with placeholders, so the stored
        // values change after toString; gameType gets no placeholder.
        if (StringUtils.isEmpty(this.event))
            this.event = "?";

        if (StringUtils.isEmpty(this.site))
            this.site = "?";

        if (StringUtils.isEmpty(this.date))
            this.date = "????.??.??";

        if (StringUtils.isEmpty(this.whitePlayer))
            this.whitePlayer = "?";

        if (StringUtils.isEmpty(this.blackPlayer))
            this.blackPlayer = "?";

        if (StringUtils.isEmpty(this.result))
            this.result = "*";

        // The FEN tag appears only when fen is non-empty, and a blank line separates the tags from
        // the moves.
        return "[Event \""+this.event+"\"]\n" +
                "[Site \""+this.site+"\"]\n" +
                "[Date \""+this.date+"\"]\n" +
                "[White \""+this.whitePlayer+"\"]\n" +
                "[Black \""+this.blackPlayer+"\"]\n" +
                "[GameType \""+this.gameType+"\"]\n" +
                "[Result \""+this.result+"\"]\n"+(StringUtils.isEmpty(this.fen)?"": "[FEN \""+this.fen+"\"]\n")+"\n"+this.moves;
    }
}
