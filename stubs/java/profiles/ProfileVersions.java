// Stand-in for AndroidX ProfileInstaller's ProfileVersion header bytes.
package profiles;

public final class ProfileVersions {
    public static final byte[] VERSION_API_24 = {'0', '0', '1', '\0'};
    public static final byte[] VERSION_API_26 = {'0', '0', '5', '\0'};
    public static final byte[] VERSION_API_27 = {'0', '0', '9', '\0'};
    public static final byte[] VERSION_API_28 = {'0', '1', '0', '\0'};
    public static final byte[] VERSION_API_31 = {'0', '1', '5', '\0'};
}
