/*
 * Reacts to window insets by sizing four edge views to the system-bar and display-cutout insets,
 * then shifting the content frame in by the same amounts. The views and the content frame come
 * from the held InsetsHolder. After the layout update, the insets are passed on to a further
 * content view when one exists. The listener then returns them as consumed.
 */
package ad.display;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.my.target.common.MyTargetActivity;
import e6.InsetsHolder;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
    public final InsetsHolder holder;

    public InsetsApplier(InsetsHolder insetsHolder) {
        this.holder = insetsHolder;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
        Margins fromWindowInsets;
        InsetsHolder insetsHolder = this.holder;
        MyTargetActivity.b_2 views = (MyTargetActivity.b_2) insetsHolder.views;
        FrameLayout frameLayout = (FrameLayout) insetsHolder.content;
        View topView = views.b;
        View leftView = views.e;
        View bottomView = views.d;
        View rightView = views.c;
        // Requesting both types together gives, on each side, the larger of the cutout inset and
        // the system-bar inset.
        Insets systemInsets = insets.getInsets(WindowInsets.Type.displayCutout() | WindowInsets.Type.systemBars());
        // All-zero insets map to Margins.NONE instead of a new Margins object.
        if (systemInsets.left == 0 && systemInsets.top == 0 && systemInsets.right == 0 && systemInsets.bottom == 0) {
            fromWindowInsets = Margins.NONE;
        } else {
            fromWindowInsets = new Margins(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
        }
        int top = fromWindowInsets.top;
        int bottom = fromWindowInsets.bottom;
        int left = fromWindowInsets.left;
        int right = fromWindowInsets.right;
        FrameLayout.LayoutParams rightParams = (FrameLayout.LayoutParams) rightView.getLayoutParams();
        // Side views take the inset as their width. The top and bottom views take it as their
        // height and are pulled in by the side amounts so they don't overlap the side strips. For
        // example, insets of left 0, top 80, right 0 and bottom 48 give an 80-tall top view, a
        // 48-tall bottom view and zero-width side views.
        rightParams.width = right;
        rightView.setLayoutParams(rightParams);
        FrameLayout.LayoutParams bottomParams = (FrameLayout.LayoutParams) bottomView.getLayoutParams();
        bottomParams.height = bottom;
        bottomParams.leftMargin = Math.max(left, 0);
        bottomParams.rightMargin = Math.max(right, 0);
        bottomView.setLayoutParams(bottomParams);
        FrameLayout.LayoutParams leftParams = (FrameLayout.LayoutParams) leftView.getLayoutParams();
        leftParams.width = left;
        leftView.setLayoutParams(leftParams);
        FrameLayout.LayoutParams topParams = (FrameLayout.LayoutParams) topView.getLayoutParams();
        topParams.height = top;
        topParams.leftMargin = Math.max(left, 0);
        topParams.rightMargin = Math.max(right, 0);
        topView.setLayoutParams(topParams);
        FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
        // The content margins match the edge view sizes, so content starts just inside them; in
        // the example above that is 80 at the top and 48 at the bottom.
        contentParams.topMargin = top;
        contentParams.leftMargin = left;
        contentParams.rightMargin = right;
        contentParams.bottomMargin = bottom;
        frameLayout.setLayoutParams(contentParams);
        // The insets are handed to this view explicitly before the listener returns them as
        // consumed.
        View contentView = views.this$0.c;
        if (contentView != null) {
            contentView.dispatchApplyWindowInsets(insets);
        }
        v.invalidate();
        return WindowInsets.CONSUMED;
    }
}
