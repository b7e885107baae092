/*
 * Builds one semicolon-separated text line per call from the game player's stats, starting with a
 * two-digit year followed by month, day and time.
 */
package app.auth;

import app.model.PlayerInfo;
import clock.AppClock;

import java.text.SimpleDateFormat;
import java.util.Date;

import elmelio.ui.games.BoardGame;

/** Formats one player result line for the text report. */
public final class ReportFormatter {

    /** Builds the single report line for the game's player. */
    public static String format(final BoardGame game) {
        final PlayerInfo player = game.getPlayer();
        final Date timestamp = (Date) AppClock.now().date;
        // Date.getYear counts years from 1900, so % 100 leaves the last two digits of the year.
        final String prefix = (timestamp.getYear() % 100) + "." +
                new SimpleDateFormat("MM.dd HH:mm").format(timestamp);
        final StringBuilder line = new StringBuilder(prefix);
        final char sep = ';';
        line.append(sep);
        // The online flag is written as 1 or 0.
        line.append(player.online ? 1 : 0).append(sep);
        line.append(player.level).append(sep);
        line.append((int) player.rating).append(sep);
        line.append(player.wins).append(sep);
        line.append(player.losses).append(sep);
        line.append(player.draws).append(sep);
        line.append(player.getGamesCount()).append(sep);
        line.append(player.name).append(sep);
        line.append(player.account.replace("@gmail.com", "@@"));
        line.append('\n');
        return line.toString();
    }
}
