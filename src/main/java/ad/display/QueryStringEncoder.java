/*
 * Builds a key=value&key=value query string from a map of strings, URL-encoding each value as
 * UTF-8, then deflates the bytes and returns them as Base64 text with no line breaks. Entries with
 * null values are skipped, keys are written unencoded, and pairs follow the map's iteration order.
 */
package ad.display;

import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.fragment.app.p_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;

public abstract class QueryStringEncoder {

    public static String encodeQuery(Map map) throws IOException {
        // Bytes flow from the deflater through the Base64 encoder into the buffer, so the buffer
        // ends up holding the Base64 form of the deflated stream.
        try (ByteArrayOutputStream decompressed = new ByteArrayOutputStream();
             DeflaterOutputStream compressor = new DeflaterOutputStream(
                     new Base64OutputStream(decompressed, Base64.NO_WRAP))
        ) {
            boolean first = true;
            for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry next = (Map.Entry) it.next();
                String value = (String) next.getValue();
                if (value != null) {
                    String key = (String) next.getKey();
                    String encodedValue;
                    try {
                        encodedValue = URLEncoder.encode(value, "UTF-8");
                    } catch (Throwable error) {
                        // A value that fails to encode is logged and written as empty, so its key
                        // still appears as "key=".
                        p_2.O(null,
                                "UrlResolver: Unable to encode url - " + error.getMessage());
                        encodedValue = "";
                    }
                    if (!first) {
                        compressor.write('&');
                    } else {
                        first = false;
                    }
                    compressor.write(key.getBytes());
                    compressor.write('=');
                    compressor.write(encodedValue.getBytes());
                }
            }
            // Closing here flushes the deflater and the final Base64 block into the buffer;
            // reading the buffer before this would give incomplete text.
            compressor.close();
            return decompressed.toString();
        }
    }

}
