// Stand-in for the ad SDK flag the main screen sets before AppInitializer.init (renamed in this tree): holds
// what is set.
package display;

public final class DisplayConfig {
    public static Boolean enabled;

    private DisplayConfig() {
    }
}
