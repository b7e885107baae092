// Stand-in for Media3 Log level holder (renamed in this tree).
package common;

public final class LogTags {
    public static int level;

    private LogTags() {
    }
}
