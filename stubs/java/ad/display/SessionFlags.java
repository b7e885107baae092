// Stand-in for a myTarget SDK internal (renamed in this tree): session flags.
package ad.display;

public final class SessionFlags {
    public static int flags;

    private SessionFlags() {
    }
}
