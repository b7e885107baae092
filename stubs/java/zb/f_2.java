// Stand-in for Firebase Storage's Util (shrunk name): c(url) = normalize a gs:// bucket url.
package zb;

import android.net.Uri;

import java.io.UnsupportedEncodingException;

public class f_2 {
    public static Uri c(String url) throws UnsupportedEncodingException {
        return Uri.parse(url);
    }
}
