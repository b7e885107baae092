// Stand-in for Media3's DataSource: open, read and close.
package app.util;

import errors.SourceException;

public interface ByteSource {
    long open(OpenConfig config) throws StreamException, SourceException;

    int read(byte[] buffer, int offset, int length) throws StreamException, SourceException;

    void close();
}
