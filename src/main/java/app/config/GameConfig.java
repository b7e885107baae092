/*
 * A single global switch, false by default, shared through a static field.
 */
package app.config;

/**
 * Online configuration: private rooms live under "pr/" when usePrefixedPath is set.
 */
public final class GameConfig {
    public static boolean usePrefixedPath = false;
}
