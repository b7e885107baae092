/*
 * A RecyclerView that reports when scrolling comes to rest and eases programmatic smooth scrolls.
 * When the scroll state returns to idle, the registered listener is told through onMoveStop.
 */
package ad.display;

import android.content.Context;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public final class MoveStopRecyclerView extends RecyclerView {
    public MoveStopListener moveStopListener;

    public interface MoveStopListener {
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public final void onScrollStateChanged(int newState) {
        super.onScrollStateChanged(newState);
        // State 0 is RecyclerView.SCROLL_STATE_IDLE.
        if (newState == 0) {
            MoveStopListener listener = this.moveStopListener;
            // The listener must be a MoveStopHandler; any other implementation makes the cast
            // throw ClassCastException.
            if (listener != null) {
                ((MoveStopHandler) listener).onMoveStop();
            }
        }
    }

    public MoveStopRecyclerView(Context context) {
        super(context);
    }

    public void setMoveStopListener(MoveStopListener listener) {
        this.moveStopListener = listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView
    public final void smoothScrollBy(int dx, int dy) {
        // Uses an accelerate-decelerate interpolator instead of the default one.
        super.smoothScrollBy(dx, dy, new AccelerateDecelerateInterpolator());
    }
}
