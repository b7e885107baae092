/*
 * A MediaResource that carries only its URL and adds nothing.
 */
package app.media;

import ad.display.MediaResource;

public final class MediaKey extends MediaResource {
   public MediaKey(String url) {
      super(url);
   }
}
