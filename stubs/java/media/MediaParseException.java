// Stand-in for Media3's ParserException.
package media;

import java.io.IOException;

/**
 * Unlike Media3's ParserException, it has no contentIsMalformed or dataType fields.
 */
public class MediaParseException extends IOException {
    public MediaParseException(String message) {
        super(message);
    }
}
