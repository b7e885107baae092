package app.util;

/**
 * The current game mode, read by the clock dialog's buttons.
 */
public final class AppConstants {
    public static int mode;
}
