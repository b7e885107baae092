package ad.display;

import android.content.Context;

import java.util.HashMap;

public final class CacheFragment
extends androidx.fragment.app.p_2 {
    public CacheState cache;

    /**
     * Synchronized so readers see the cache last stored under this lock.
     */
    public final synchronized CacheState getCache() {
        return this.cache;
    }

    /**
     * Only schedules the refresh task; the work runs outside this lock. Returns a copy of the map
     * cached so far, empty while nothing is cached.
     */
    public final synchronized HashMap refresh(callback.RefreshCallback refreshCallback, Context context) {
        CacheState cacheState = this.getCache();
        TaskRunner.execute(new CacheRefreshTask(this, refreshCallback, context));
        return cacheState == null ? new HashMap<>() : new HashMap<>(cacheState.map);
    }

    public CacheFragment() {
        super(0);
    }

    /**
     * Pairs a map with a timestamp; neither field is reassigned after construction.
     */
    public static final class CacheState {
        public final HashMap map;
        public final long timestamp;

        public CacheState(long timestamp, HashMap map) {
            this.map = map;
            this.timestamp = timestamp;
        }
    }
}
