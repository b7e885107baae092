// Stand-in for Media3's BitmapUtil.decode; decodes nothing here.
package imaging;

import android.graphics.Bitmap;

import java.io.IOException;

import media.MediaParseException;

public final class BitmapDecoding {
    public static Bitmap decode(int length, byte[] data) throws MediaParseException, IOException {
        // Returns null here; Media3 decodes the bitmap.
        return null;
    }
}
