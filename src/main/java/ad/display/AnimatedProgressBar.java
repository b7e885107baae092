/*
 * Shows elapsed time as a horizontal ProgressBar counted in milliseconds. setMaxTime and
 * setTimeChanged both multiply seconds by 1000, so the maximum and the updates must be given in
 * the same unit. setColor replaces layers inside the current progress drawable, so that drawable
 * must be a LayerDrawable with background and progress layers.
 */
package ad.display;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;

import com.google.android.gms.internal.ads.l0_2;

public final class AnimatedProgressBar extends ProgressBar implements ProgressIndicator {
    @Override
    public void setColor(int color) {
        ColorDrawable progressDrawable = new ColorDrawable(color);
        // Clipping horizontally from the start edge makes the solid color cover only the fraction
        // progress/max, e.g. 2500 of 5000 fills the left half.
        ClipDrawable clipDrawable = new ClipDrawable(progressDrawable, Gravity.START, ClipDrawable.HORIZONTAL);

        ColorDrawable backgroundDrawable = new ColorDrawable(Color.TRANSPARENT);

        LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
        layerDrawable.setDrawableByLayerId(android.R.id.background, backgroundDrawable);
        layerDrawable.setDrawableByLayerId(android.R.id.progress, clipDrawable);

        setProgressDrawable(layerDrawable);
    }

    @Override
    public void setMaxTime(float maxTime) {
        // Seconds become milliseconds and the cast truncates, e.g. 4.5678 s gives a maximum of
        // 4567.
        setMax((int) (maxTime * 1000f));
    }

    @Override
    public void setTimeChanged(float timeAgo) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            l0_2.f(this, (int) (timeAgo * 1000f));
        } else {
            // On older versions the progress animates from its current value to the new one over
            // 200 ms, slowing toward the end.
            ObjectAnimator animator = ObjectAnimator.ofInt(this, "progress", getProgress(),
                    (int) (timeAgo * 1000f));
            animator.setDuration(200);
            animator.setInterpolator(new DecelerateInterpolator());
            animator.start();
        }
    }

    @Override
    public void setVisible(boolean visible) {
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public AnimatedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
