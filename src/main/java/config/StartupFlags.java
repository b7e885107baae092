/*
 * Two static flags that stay false until code elsewhere sets them.
 */
package config;

/**
 * Set once the main screen has finished its start-up.
 */
public final class StartupFlags {
    public static boolean initialized;
    public static boolean ready;
}
