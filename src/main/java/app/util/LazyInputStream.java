/*
 * Wraps a ByteSource as an InputStream that opens the source with its config only on the first
 * read and closes it at most once.
 */
package app.util;

import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;

import errors.SourceException;
import parsing.MoveParser;

public final class LazyInputStream extends InputStream {
    public boolean closed;
    public final OpenConfig config;
    public boolean opened;
    public final byte[] singleByte;
    public final ByteSource source;

    public LazyInputStream(ByteSource byteSource, OpenConfig openConfig) {
        this.opened = false;
        this.closed = false;
        this.source = byteSource;
        this.config = openConfig;
        this.singleByte = new byte[1];
    }

    /**
     * The flag is set only after open returns, so a failed open is tried again on the next read.
     */
    public final void ensureOpened() throws StreamException, InterruptedIOException, UnsupportedEncodingException, SourceException {
        if (!this.opened) {
            this.source.open(this.config);
            this.opened = true;
        }
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // A repeated close is ignored. A stream that was never read still closes its source.
        if (!this.closed) {
            this.source.close();
            this.closed = true;
        }
    }

    @Override // java.io.InputStream
    public final int read() throws StreamException, InterruptedIOException, UnsupportedEncodingException, SourceException {
        byte[] buffer = this.singleByte;
        if (read(buffer, 0, buffer.length) == -1) {
            return -1;
        }
        // The mask maps a byte of 0xFF to 255, so it cannot be confused with the -1 end-of-stream
        // value.
        return this.singleByte[0] & 255;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws StreamException, InterruptedIOException, UnsupportedEncodingException, SourceException {
        // Any read after close fails this check before the source is touched.
        MoveParser.require(!this.closed);
        ensureOpened();
        int read = this.source.read(buffer, offset, length);
        if (read == -1) {
            return -1;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final int read(byte[] buffer) throws StreamException, InterruptedIOException, UnsupportedEncodingException, SourceException {
        return read(buffer, 0, buffer.length);
    }
}
