// Stand-in for a myTarget SDK internal (renamed in this tree): the load error codes, each an AdStatus.
package ad.display;

/**
 * Fixed load error codes 100 to 109, each holding its number and message; the constructor is
 * public, so callers can make further codes.
 */
public final class AdErrorCode extends AdStatus {
    public static final AdErrorCode NO_VAST_AD = new AdErrorCode(100, "No VAST ad");
    public static final AdErrorCode EMPTY_RESPONSE = new AdErrorCode(101, "Empty response");
    public static final AdErrorCode INVALID_JSON = new AdErrorCode(102, "Invalid JSON");
    public static final AdErrorCode NO_NETWORKS = new AdErrorCode(103, "No mediation networks");
    public static final AdErrorCode NO_MEDIATION_AD = new AdErrorCode(104, "No mediation ad");
    public static final AdErrorCode NO_AD = new AdErrorCode(105, "No ad");
    public static final AdErrorCode REDIRECT_LIMIT = new AdErrorCode(106, "Redirect limit");
    public static final AdErrorCode MISSING_URL = new AdErrorCode(107, "Missing url");
    public static final AdErrorCode INVALID_RESPONSE = new AdErrorCode(108, "Invalid response");
    public static final AdErrorCode NETWORK_UNAVAILABLE = new AdErrorCode(109, "Network unavailable");

    public final int code;
    public final String message;

    public AdErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
