// Stand-in for an unidentified SDK check helper; does nothing here.
package media;

public final class LogTags {
    public static void check(int code) {
    }
}
