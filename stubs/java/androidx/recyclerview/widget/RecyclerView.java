// Stand-in for AndroidX RecyclerView: a plain ViewGroup with the adapter and holder types; d0_2 is ViewHolder under its shrunk name.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void onScrollStateChanged(int state) {
    }

    public void smoothScrollBy(int dx, int dy) {
        smoothScrollBy(dx, dy, null);
    }

    /**
     * Jumps the whole offset at once and ignores the interpolator, unlike RecyclerView, which
     * animates the scroll.
     */
    public void smoothScrollBy(int dx, int dy, Interpolator interpolator) {
        scrollBy(dx, dy);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public boolean onFailedToRecycleView(VH holder) {
            return false;
        }

        public void onViewRecycled(VH holder) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class d0_2 extends ViewHolder {
        public d0_2(View itemView) {
            super(itemView);
        }
    }
}
