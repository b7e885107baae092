/*
 * Splits saved-game titles at the first backslash, joins parts back together, and sets
 * SavedBoardGame.Title from them.
 */
package com.google.android.gms.common.api.internal;

import elmelio.ui.games.SavedBoardGame;

/**
 * A saved game's Title holds its category and its name as "category\name"; a title without a
 * backslash has no category. Categories are stored backslash-joined too, so they hold none.
 */
public final class GameTitle {
    public static final String SEPARATOR = "\\";

    /** The category, or null. */
    public static String categoryOf(String title) {
        int at = title == null ? -1 : title.indexOf(SEPARATOR);
        // A null title gives null. For example, Openings\Old has the category Openings, and nameOf
        // gives Old.
        return at < 0 ? null : title.substring(0, at);
    }

    /** The name shown to the user. */
    public static String nameOf(String title) {
        int at = title == null ? -1 : title.indexOf(SEPARATOR);
        return at < 0 ? title : title.substring(at + SEPARATOR.length());
    }

    /** Sets the game's title from a category (null or empty for none) and a name. */
    public static boolean setTitle(SavedBoardGame game, String category, String name) {
        // A null name leaves Title untouched and returns false, while an empty name is accepted.
        if (name == null)
            return false;

        // An empty category is treated like null, so no leading backslash is written.
        game.Title = StringUtils.isEmpty(category) ? name : category + SEPARATOR + name;
        return true;
    }

    // Firebase's PriorityUtilities.isValidPriority, which the RTDB value
    // app.values.DoubleValue calls.
    public static boolean isValidPriority(app.values.ViewCache priority) {
        return priority.isEmpty() || priority instanceof app.values.DoubleValue || priority.getValue() instanceof String;
    }
}
