/*
 * An image MediaResource with a URL and a size, plus a static LRU cache of bitmaps shared by every
 * instance. Equality is the parent's check, limited to this exact class.
 */
package app.media;

import android.graphics.Bitmap;
import android.util.LruCache;

import ad.display.MediaResource;

import java.util.Objects;

public final class ImageData extends MediaResource {
   /**
    * The limit is in bytes because sizeOf returns bytes: 30 * 1024 * 1024 = 31,457,280.
    */
   private static final BitmapCache _cache = new BitmapCache(30 * 1024 * 1024);

   public ImageData(String url) {
      super(url);
   }

   public static ImageData create(int width, int height, String url) {
      ImageData image = new ImageData(url);
      image.width = width;
      image.height = height;
      return image;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else {
         // A MediaKey or VideoData with the same URL is never equal, since the classes differ.
         if (o != null && ImageData.class == o.getClass()) {
            if (!super.equals(o)) {
               return false;
            } else {
               ImageData other = (ImageData) o;
               return true;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      return Objects.hash(super.hashCode(), false);
   }

   @Override
   public String toString() {
      return "ImageData{url='" + url + '\'' + ", width=" + width + ", height=" + height + ", bitmap=" + bitmap + '}';
   }


   /** LRU-кэш битмапов; размер записи — объём памяти, занятый битмапом.
    */
   public static final class BitmapCache extends LruCache<String, Bitmap> {
      public BitmapCache(int maxSize) {
         super(maxSize);
      }

      @Override
      public int sizeOf(String key, Bitmap value) {
         // A 1000 by 1000 ARGB_8888 bitmap takes about 4,000,000 bytes, so seven of them fit in
         // the cache.
         return value.getAllocationByteCount();
      }
   }
}
