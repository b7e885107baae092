package tools;

/**
 * Game-wide switches.
 */
public final class Settings {
    /**
     * Records every finished game in the statistics, not only games against the computer.
     */
    public static boolean recordAlways = false;
}
