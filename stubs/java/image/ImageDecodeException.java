// Stand-in for Media3's ImageDecoderException.
package image;

/**
 * Unlike Media3's ImageDecoderException, which extends DecoderException, this extends Exception
 * directly.
 */
public class ImageDecodeException extends Exception {
    public ImageDecodeException(String message, Throwable cause) {
        super(message, cause);
    }

    public ImageDecodeException(Throwable cause) {
        super(cause);
    }
}
