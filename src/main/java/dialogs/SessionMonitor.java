/*
 * One app-wide static flag; pause and resume only set or clear it.
 */
package dialogs;

/**
 * Whether the app is in the foreground, for the online session's notices.
 */
public final class SessionMonitor {
    public static boolean paused;

    public static void pause() {
        paused = true;
    }

    public static void resume() {
        paused = false;
    }
}
