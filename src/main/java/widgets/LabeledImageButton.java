/*
 * Draws the content description as centred white text with a black shadow over the normal image
 * button drawing. It also widens the measured width so the text plus padding fits.
 */
package widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An image button that writes its content description over its placeholder image, so that the
 * button shows a word; it is at least as wide as that word.
 */
public class LabeledImageButton extends ImageButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LabeledImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Centre alignment makes the x given to drawText the middle of the word.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DisplayUtils.dpToPx(context, 12));
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(DisplayUtils.dpToPx(context, 2), 0, 0, Color.BLACK);
    }

    private String word() {
        return getContentDescription() == null ? "" : getContentDescription().toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wordWidth = (int) Math.ceil(paint.measureText(word())) + getPaddingLeft() + getPaddingRight();
        // resolveSize keeps the word width within the parent's limit, and the max keeps any wider
        // size the image needs; height stays as measured.
        setMeasuredDimension(Math.max(getMeasuredWidth(), resolveSize(wordWidth, widthMeasureSpec)), getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ascent is negative, so this baseline centres the glyphs: height 100, ascent -11 and
        // descent 3 give 54.
        canvas.drawText(word(), getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
    }
}
