// Stand-in for a myTarget SDK internal (renamed in this tree): what carousel item views are made with.
package ad.display;

import android.content.Context;

public class ItemViewFactory {
    public Context context;
    public Object config;
    public Object handler;
}
