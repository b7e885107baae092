/*
 * Holds the state of one avatar transfer between chunks. clear returns it to empty: no chunk
 * indices, not complete, no image, and a fresh stream in place of the old one.
 */
package ad.display;

import java.io.ByteArrayOutputStream;

/**
 * Collects the opponent's avatar from its chunks: header lists the chunk indices received,
 * buffer the bytes, image the decoded picture once complete.
 */
public final class ImageAssembler {
    public String header = "";
    public boolean complete;
    public Object image;
    /**
     * Typed as Object, so users cast it back to the stream; the starting capacity is 10000 bytes.
     */
    public Object buffer = new ByteArrayOutputStream(10000);

    public final void clear() {
        header = "";
        complete = false;
        image = null;
        buffer = new ByteArrayOutputStream(10000);
    }
}
