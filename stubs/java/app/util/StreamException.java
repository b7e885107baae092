// Stand-in for a Media3 data-source I/O exception.
package app.util;

import java.io.IOException;

public class StreamException extends IOException {
    public StreamException(String message) {
        super(message);
    }
}
