/*
 * Touch listener for an ad row. When flag bit 128 is set, it tints the row's content view on
 * press, restores white and fires the click listener on release, and restores white on cancel. It
 * returns true for every event, so the view's own touch handling never runs. Without bit 128,
 * touches therefore have no effect.
 */
package ad.display;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

public final class TouchHighlighter
implements View.OnTouchListener {
    public final AdRowView target;
    public final BitFlags flags;
    public final AdButtonClickListener clickListener;

    public TouchHighlighter(AdRowView row, BitFlags bitFlags, AdButtonClickListener adButtonClickListener) {
        this.target = row;
        this.flags = bitFlags;
        this.clickListener = adButtonClickListener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AdRowView row = this.target;
        View contentView = row.contentView;
        if (this.flags.hasBit128) {
            int action = motionEvent.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // Pressed tint, replaced by white on release or cancel.
                contentView.setBackgroundColor(-3806472);
                return true;
            }
            if (action == MotionEvent.ACTION_UP) {
                contentView.setBackgroundColor(Color.WHITE);
                // The click fires only on release; a cancelled gesture just clears the tint.
                this.clickListener.onClick(view);
                return true;
            }
            if (action == MotionEvent.ACTION_CANCEL) {
                contentView.setBackgroundColor(Color.WHITE);
                return true;
            }
        }
        return true;
    }
}
