// Stand-in for AppCompat's Toolbar: only its expanded-action-view presenter field L.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

public class Toolbar extends ViewGroup {
    public f_2 L;

    public Toolbar(Context context) {
        super(context);
    }

    /**
     * Positions no children, unlike AppCompat's Toolbar.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public static class f_2 {
        public androidx.appcompat.view.menu.f_2 c;
    }
}
