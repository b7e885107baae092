/*
 * Draws a bitmap inside a 10 dp padding and behaves as a pressable button: a touch darkens the
 * image with a color filter, and lifting the finger inside the view fires a click. setImage works
 * out the drawn size and sets the measured size directly, and onMeasure just keeps that size, so
 * the view's dimensions come from the image rather than from the parent's constraints.
 */
package ad.display;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class ScaledImageView extends View {
    public int drawWidth, drawHeight;
    public final Paint paint;
    public Bitmap bitmap;
    public final float scale;
    public final int padding;
    public final Rect bounds;

    public ScaledImageView(Context context) {
        super(context);

        paint = new Paint();
        paint.setFilterBitmap(true);
        scale = Dimens.Display.density;
        padding = Dimens.dpToPx(10, context);

        bounds = new Rect();
    }

    public final void setImage(Bitmap bitmap, boolean shouldScale) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            if (shouldScale) {
                // When scaling, the bitmap is treated as a double-size asset on screens with
                // density above 1; e.g. a 200 px wide bitmap draws 300 px wide at density 3 and
                // stays 200 px at density 1.
                float amount = 1f;
                if (scale > 1f) amount = 2f;
                drawWidth = (int) ((this.bitmap.getWidth() / amount) * scale);
                drawHeight = (int) ((this.bitmap.getHeight() / amount) * scale);
            } else {
                drawWidth = this.bitmap.getWidth();
                drawHeight = this.bitmap.getHeight();
            }
        } else {
            drawWidth = 0;
            drawHeight = 0;
        }
        // Padding is added on every side, so with a 30 px padding a 300x150 image measures
        // 360x210.
        setMeasuredDimension(drawWidth + padding * 2, drawHeight + padding * 2);
        requestLayout();
    }

    public int getPadding() {
        return padding;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            bounds.left = padding;
            bounds.top = padding;
            bounds.right = bounds.left + drawWidth;
            bounds.bottom = bounds.top + drawHeight;
            canvas.drawBitmap(bitmap, null, bounds, paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
    }

    /**
     * Multiplying each color channel by 0xCC darkens the image to about 80 percent while it is
     * pressed.
     */
    public final LightingColorFilter pressedFilter = new LightingColorFilter(0xFFCCCCCC, 0x00000001);

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean retNotFound = false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                paint.setColorFilter(pressedFilter);
                invalidate();
                retNotFound = true;
                break;
            case MotionEvent.ACTION_UP:
                //если кнопка не нажата, но при снятии палец на ней - всё равно нажимаем
                if (event.getX() >= 0F && event.getX() <= getMeasuredWidth() &&
                        event.getY() >= 0F && event.getY() <= getMeasuredHeight()) {
                    performClick();
                }
                retNotFound = true;
            // ACTION_UP falls through to here so the pressed tint is also cleared after a release;
            // any action other than down, up or cancel goes to the default handling.
            case MotionEvent.ACTION_CANCEL:
                paint.setColorFilter(null);
                invalidate();
                retNotFound = true;
                break;
        }
        if (retNotFound) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }
}
