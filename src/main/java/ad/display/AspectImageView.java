/*
 * Sizes the view to a fixed height and a width that keeps the image's aspect ratio, whenever the
 * fixed height is zero or more. The measured size is set when an image is assigned, not while
 * measuring. The constructor picks centered-inside scaling with bounds adjustment and a default
 * height of 20 dp. onMeasure keeps that stored size while the fixed height applies, and otherwise
 * measures normally. A negative fixed height turns the fixed sizing off.
 */
package ad.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class AspectImageView
extends BaseImageView {
    public int fixedHeight;

    public AspectImageView(Context context) {
        super(context, null, 0);
        super.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        super.setAdjustViewBounds(true);
        this.fixedHeight = -1;
        // The 20 dp default, converted to pixels, replaces the -1 "off" value, so new views start
        // with fixed sizing on.
        this.fixedHeight = ViewUtils.dpToPx(20, context);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored here; the size set by the last setImageBitmap or
        // setImageDrawable call is kept.
        if (this.fixedHeight >= 0) {
            super.setMeasuredDimension(super.getMeasuredWidth(), super.getMeasuredHeight());
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Only stores the value, so it takes effect at the next image assignment; a negative value
     * turns fixed sizing off.
     */
    public void setFixedHeight(int height) {
        this.fixedHeight = height;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        int innerHeight = -1;
        if (this.fixedHeight >= 0) {
            // Example: fixedHeight 60 with top and bottom padding 5 gives innerHeight 50. A
            // 200x100 bitmap gives ratio 2.0 and scaledWidth 100, and left and right padding 4
            // make the measured size 108x60. If the padding exceeds the height, the inner height
            // is clamped to 0 and the width is padding only.
            innerHeight = this.fixedHeight - this.getPaddingTop() - this.getPaddingBottom();
            if (innerHeight < 0) {
                innerHeight = 0;
            }
        }
        if (innerHeight >= 0) {
            int width = 0;
            int height = 0;
            if (bitmap != null) {
                width = bitmap.getWidth();
                height = bitmap.getHeight();
            }
            // Width follows the image's aspect ratio at the fixed height.
            float aspectRatio = height > 0 ? (float)width / (float)height : 0.0f;
            // A null image or a zero height gives ratio 0, so the width is just the horizontal
            // padding.
            int scaledWidth = (int)(innerHeight * aspectRatio);
            int paddedWidth = this.getPaddingLeft() + scaledWidth;
            super.setMeasuredDimension(this.getPaddingRight() + paddedWidth, this.fixedHeight);
        }
        super.setImageBitmap(bitmap);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        int innerHeight = -1;
        if (this.fixedHeight >= 0) {
            innerHeight = this.fixedHeight - this.getPaddingTop() - this.getPaddingBottom();
            if (innerHeight < 0) {
                innerHeight = 0;
            }
        }
        if (innerHeight >= 0) {
            int width = 0;
            int height = 0;
            if (drawable != null) {
                width = drawable.getIntrinsicWidth();
                height = drawable.getIntrinsicHeight();
            }
            // Same sizing as for bitmaps, but from the drawable's intrinsic size. A drawable with
            // no intrinsic height reports -1, which gives ratio 0.
            float aspectRatio = height > 0 ? (float)width / (float)height : 0.0f;
            int scaledWidth = (int)(innerHeight * aspectRatio);
            int paddedWidth = this.getPaddingLeft() + scaledWidth;
            super.setMeasuredDimension(this.getPaddingRight() + paddedWidth, this.fixedHeight);
        }
        super.setImageDrawable(drawable);
    }
}
