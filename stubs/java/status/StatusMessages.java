// Stand-in for Google Play services' CommonStatusCodes.getStatusCodeString: the status code's text.
package status;

public class StatusMessages {
    /**
     * fallback unused; Play services names more codes.
     */
    public static String describe(int statusCode, String fallback) {
        switch (statusCode) {
            case 4: return "SIGN_IN_REQUIRED";
            case 7: return "NETWORK_ERROR";
            case 8: return "INTERNAL_ERROR";
            case 16: return "CANCELED";
            default: return "unknown status code: " + statusCode;
        }
    }
}
