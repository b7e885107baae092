/*
 * Carries a kind code and a target object; run casts the target to the type that kind expects and
 * performs one action on it. The actions include calling a static hook, sending an event,
 * collapsing a toolbar action view, failing a credential callback and rendering a five-star rating
 * into a bitmap. Kind 9 and any unlisted kind clear a Model.
 */
package androidx.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.appcompat.widget.Toolbar;

import analytics.NoListenerClickListener;
import analytics.PlaybackListener;

import com.my.tracker.obfuscated.e0_2;
import com.my.tracker.obfuscated.i2_2;

import credentials.CredentialCallback;

import errors.UnsupportedFeatureException;

import factories.StringBuilderFactory;

import models.Model;
import models.ModelStore;

import rating.StarsView;

import signals.Signal;

import yads.jm;
import yads.lh3;

public final class e_2
    implements Runnable
{
  public final int b;
  public final Object c;

  public e_2(Object target, int kind) {
    this.b = kind;
    this.c = target;
  }

  /**
   * Keeps only the model, with kind 9 so run clears it; the store argument is not stored.
   */
  public e_2(ModelStore.Entry store, Model viewModel) {
    this.b = 9;
    this.c = viewModel;
  }

  @Override public final void run() {   int kind = this.b;
    switch (kind) {
      case 0:
        ComponentActivity.c((ComponentActivity) this.c);
        return;
      case 1:
        e0_2.p((e0_2)this.c);
        return;
      case 2:
        ((i2_2)this.c).f();
        return;
      // Sends event 1028 built from the current event info, then releases the listener set.
      case 3:       NoListenerClickListener listener = (NoListenerClickListener) this.c;
        PlaybackListener.EventInfo eventInfo = listener.currentEventInfo();
        listener.sendEvent(eventInfo, 1028, new StringBuilderFactory(eventInfo));
        listener.listeners.release();
        return;

      case 4:
        // Draw the rating stars into a bitmap
      StarsView stars = (StarsView) this.c;
        // A non-positive star size skips drawing entirely.
        if (stars.starSize > 0) {
          // For rating 3.6 there are 3 full stars and ceil(1.4) = 2 empty ones, and the 0.6
          // fraction, being at least 0.2, adds a partial fill over the first empty star. For 3.1
          // the 0.1 fraction is dropped and that slot stays grey.
          int fullStars = (int) Math.floor(stars.rating);
          int emptyStars = (int) Math.ceil(5 - stars.rating);

          boolean partialStar = stars.rating - fullStars >= 0.2f;

          try {
            // Leaves room for five slots: star size 20 with spacing 4 gives a 120 by 20 bitmap.
            stars.bitmap = Bitmap.createBitmap((int)((stars.starSize + stars.spacing) * 5.0F), stars.starSize, Bitmap.Config.ARGB_8888);
          } catch (OutOfMemoryError e) {
            // Logs and returns, leaving the previous bitmap and the dirty flag unchanged.
            androidx.fragment.app.p_2.O(null, "StarsRatingView: Unable to create rating bitmap because of OOME");
            return;
          }

          Canvas canvas = new Canvas(stars.bitmap);

          //Draw stars
          int offsetX = 0;
          int halfSize = stars.starSize / 2;

          //Full
          Paint paint = StarsView.paint;

          paint.setColor(0xFFF7931E);
          Path path = stars.createStarsPath(halfSize, offsetX, fullStars);
          canvas.drawPath(path, paint);


          //Empty
          offsetX += (stars.starSize + stars.spacing) * fullStars;
          paint.setColor(0xFFCCCCCC);
          path = stars.createStarsPath(halfSize, offsetX, emptyStars);
          canvas.drawPath(path, paint);

          //Partial, drawn over the first empty star
          if (partialStar) {
            paint.setColor(0xFFF7931E);

            // Builds the star path at x 0 and draws it into a bitmap only as wide as the filled
            // fraction, so the star is cut off there. Rating 3.6 with size 20 gives 12 pixels,
            // which rect places over the first empty star without scaling.
            path = stars.createStarsPath(halfSize, 0, 1);

            Rect rect = new Rect(offsetX, 0,
                    (int)(offsetX + stars.starSize
                            * (float) (stars.rating - Math.floor(stars.rating))),
                    stars.starSize);


            Bitmap bmp = Bitmap.createBitmap((int) (stars.starSize
                    * (float) (stars.rating - Math.floor(stars.rating))),
                    stars.starSize, Bitmap.Config.ARGB_8888);

            Canvas starCanvas = new Canvas(bmp);
            starCanvas.drawPath(path, paint);

            canvas.drawBitmap(bmp, null, rect, paint);
          }

          // Requests a redraw, then marks the bitmap as current.
          stars.invalidate();
          stars.dirty = false;
        }
        return;

      case 5:
        // Collapses the expanded action view, if the toolbar holds one.
        Toolbar.f_2 itemHolder = ((Toolbar)this.c).L;
        androidx.appcompat.view.menu.f_2 item = itemHolder == null ? null : itemHolder.c;
        if (item != null) {
          item.collapseActionView();
        }
        return;
      case 6:
        jm.c((jm)this.c);
        return;
      case 7:      lh3.a((lh3)this.c);
        return;
        // Fails the callback with an UnsupportedFeatureException sent through its Signal.
        case 8:      CredentialCallback callback = (CredentialCallback) this.c;
      UnsupportedFeatureException error = new UnsupportedFeatureException("this feature requires the minimum API level to be 23");
      ((Signal) callback).send(error);
        return;

        default:
        ( (Model) this.c).clear();
      return;
    } }
}
