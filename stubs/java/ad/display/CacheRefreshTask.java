// Stand-in for a myTarget SDK internal (renamed in this tree): refreshes a data cache; does nothing here.
package ad.display;

import android.content.Context;

import callback.RefreshCallback;

public final class CacheRefreshTask implements Runnable {
    public final CacheFragment cache;
    public final RefreshCallback callback;
    public final Context context;

    public CacheRefreshTask(CacheFragment cache, RefreshCallback callback, Context context) {
        this.cache = cache;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void run() {
    }
}
