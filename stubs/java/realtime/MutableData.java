// Stand-in for Firebase Realtime Database's MutableData: a path into the transaction's working copy
// of the database, kept in holder.eventCacheInner (a ViewCache of the whole tree).
package realtime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.values.ViewCache;
import database.Path;

public class MutableData {
    public final Path path;
    public final SnapshotHolder holder;

    public MutableData(Path path, ViewCache cache) {
        this.path = path;
        this.holder = new SnapshotHolder();
        this.holder.eventCacheInner = cache;
    }

    private MutableData(Path path, SnapshotHolder holder) {
        this.path = path;
        this.holder = holder;
    }

    public Iterable<MutableData> children() {
        List<MutableData> list = new ArrayList<>();
        Object value = ((ViewCache) holder.eventCacheInner).getChild(path).getValue();
        if (value instanceof Map) {
            for (Object key : ((Map<?, ?>) value).keySet()) {
                list.add(new MutableData(path.child((String) key), holder));
            }
        }
        return list;
    }
}
