// Stand-in for a myTarget SDK internal (renamed in this tree): a carousel item view.
package ad.display;

import android.content.Context;
import android.widget.FrameLayout;

public class ItemAdapter extends FrameLayout {
    public final Object config;
    public final Object handler;

    public ItemAdapter(Context context, Object config, Object handler) {
        super(context);
        this.config = config;
        this.handler = handler;
    }
}
