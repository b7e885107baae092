// Stand-in for Media3's BitmapUtil.decode; uses BitmapFactory and fails with MediaParseException when it cannot decode.
package imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import media.MediaParseException;

public final class BitmapDecoding {
    public static Bitmap decode(int length, byte[] data) throws MediaParseException, IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) {
            throw new MediaParseException("Could not decode image data");
        }
        return bitmap;
    }
}
