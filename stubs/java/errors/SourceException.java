// Stand-in for Media3's DataSourceException.
package errors;

import java.io.IOException;

public class SourceException extends IOException {
    public SourceException(String message) {
        super(message);
    }
}
