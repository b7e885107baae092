// Stand-in for a myTarget SDK internal (renamed in this tree): a media resource (url, size, bitmap).
package ad.display;

import android.graphics.Bitmap;

public class MediaResource {
    public final String url;
    public int width;
    public int height;
    public Bitmap bitmap;
    public String streamUrl;

    public MediaResource(String url) {
        this.url = url;
    }
}
