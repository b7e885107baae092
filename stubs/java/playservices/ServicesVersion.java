// Stand-in for Google Play services' GOOGLE_PLAY_SERVICES_VERSION_CODE under this tree's name.
package playservices;

public final class ServicesVersion {
    public static final int required = 12451000;

    private ServicesVersion() {
    }
}
