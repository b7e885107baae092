// Stand-in for an AndroidX Credentials "unsupported" exception.
package errors;

public class UnsupportedFeatureException extends Exception {
    public UnsupportedFeatureException(String message) {
        super(message);
    }
}
