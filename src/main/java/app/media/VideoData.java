/*
 * A video MediaResource with a size and a flag for progressive files, plus quality selection.
 */
package app.media;

import androidx.fragment.app.p_2;

import ad.display.MediaResource;

import java.util.ArrayList;

public final class VideoData extends MediaResource {
   public final boolean progressive;

   public VideoData(String url, int width, int height) {
      super(url);
      this.width = width;
      this.height = height;
      // HLS playlists (.m3u8) are not progressive.
      progressive = !(url.endsWith(".m3u8"));
   }

   /**
    * Picks the tallest video not above reqHeight or, if none fits, the shortest one above it. With
    * heights 360, 720 and 1080 and 800 requested, it picks 720. An empty list gives null.
    */
   public static VideoData selectQuality(int reqHeight, ArrayList<VideoData> videos) {
      VideoData selected = null;
      int currentHeight = 0;
      for (VideoData v : videos) {
         int height = v.height;
         if (
            selected == null ||
            (height <= reqHeight && currentHeight > reqHeight) ||
            (height <= reqHeight && height > currentHeight) ||
            (height > reqHeight && height < currentHeight)
         ) {
            selected = v;
            currentHeight = height;
         }
      }
      p_2.O(null, "VideoData: Accepted videoData quality = " + currentHeight + 'p');
      return selected;
   }
}
