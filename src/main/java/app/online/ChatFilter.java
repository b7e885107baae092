/*
 * Shared static list of banned chat words.
 */
package app.online;

import android.content.Context;

import elmelio.checkers.R;

/**
 * Words that keep a chat line from being shown, read from the list R.array.chat_banned_words.
 */
public final class ChatFilter {
    /**
     * Empty until load is called, so nothing is filtered before then; load replaces the whole
     * array.
     */
    public static String[] bannedWords = new String[0];

    public static void load(Context context) {
        bannedWords = context.getResources().getStringArray(R.array.chat_banned_words);
    }
}
