// Stand-in for Firebase Realtime Database's Repo: a small working in-memory database shared by
// everything in the process. Values are plain maps (children), Strings, Booleans, Longs and Doubles;
// POJOs are stored as maps of their public fields. Value and child listeners are called on the main
// thread after each change, in order; transactions run atomically under the repo lock.
package database;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import app.values.SnapshotEvent;
import app.values.ViewCache;
import events.ChangeContext;
import events.ChangeEvent;
import nodes.NodeSnapshot;
import realtime.MutableData;
import realtime.TransactionHandler;
import realtime.TransactionResult;

public class Repo {
    static Object root;
    static final List<EventRegistration> registrations = new ArrayList<>();
    static long pushCounter;

    /** Firebase key order: integer-like keys first (numerically), then the rest as strings. */
    public static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            // Keys like "5", "05" and "+5" all parse to 5 and compare equal, so a TreeMap on this
            // order keeps only one; Firebase keeps them as separate children.
            Long x = asInt(a), y = asInt(b);
            if (x != null && y != null) return x.compareTo(y);
            if (x != null) return -1;
            if (y != null) return 1;
            return a.compareTo(b);
        }

        private Long asInt(String s) {
            try {
                long v = Long.parseLong(s);
                return v >= Integer.MIN_VALUE && v <= Integer.MAX_VALUE ? v : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
    };

    /** Empties the database and drops every listener. */
    public static synchronized void reset() {
        root = null;
        registrations.clear();
        pushCounter = 0;
        synchronized (pending) {
            pending.clear();
            draining = false;
        }
    }

    public static synchronized Object get(Path path) {
        Object node = root;
        for (String key : path.keys) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return copy(node);
    }

    public static synchronized void set(Path path, Object value) {
        List<Object> before = snapshotAll();
        root = put(root, path.keys, 0, normalize(value));
        fireChanges(before);
    }

    public static synchronized String pushKey() {
        // The third key is -N00000000003; Firebase push ids are 20 characters built from time and
        // random data.
        return String.format("-N%011d", ++pushCounter);
    }

    public static synchronized void add(EventRegistration registration) {
        registrations.add(registration);
        Object value = get(registration.pathOf());
        dispatch(registration, null, value);
    }

    public static synchronized void remove(EventRegistration registration) {
        registrations.remove(registration);
    }

    public static void runTransaction(Path path, final TransactionHandler handler) {
        synchronized (Repo.class) {
            Object original = get(path);
            ViewCache cache = new ViewCache(copy(root));
            MutableData data = new MutableData(path, cache);
            // The handler runs once, on the caller's thread, against the local value; Firebase may
            // rerun it, first with cached data that can be null.
            TransactionResult result = handler.runTransaction(data);
            Object value = result.node instanceof ViewCache ? ((ViewCache) result.node).getValue() : result.node;
            // Only a changed result is written; a handler that returns the data unchanged leaves
            // whatever it wrote on the side in place.
            if (result.success && !Objects.equals(original, value)) {
                set(path, value);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                handler.onComplete();
            }
        });
    }

    static Object put(Object node, List<String> keys, int index, Object value) {
        if (index == keys.size()) {
            return value;
        }
        Map<String, Object> map = node instanceof Map ? castMap(node) : new TreeMap<String, Object>(KEY_ORDER);
        Object child = put(map.get(keys.get(index)), keys, index + 1, value);
        if (child == null) {
            map.remove(keys.get(index));
        } else {
            map.put(keys.get(index), child);
        }
        return map.isEmpty() ? null : map;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object node) {
        return (Map<String, Object>) node;
    }

    private static List<Object> snapshotAll() {
        List<Object> before = new ArrayList<>();
        for (EventRegistration registration : registrations) {
            before.add(get(registration.pathOf()));
        }
        return before;
    }

    private static void fireChanges(List<Object> before) {
        List<EventRegistration> current = new ArrayList<>(registrations);
        List<Object> after = new ArrayList<>();
        for (int i = 0; i < current.size(); i++) {
            after.add(get(current.get(i).pathOf()));
        }
        for (int i = 0; i < current.size() && i < before.size(); i++) {
            if (!Objects.equals(before.get(i), after.get(i))) {
                dispatch(current.get(i), before.get(i), after.get(i));
            }
        }
    }

    /** Value registrations get the new value; child registrations get each added child. */
    private static void dispatch(final EventRegistration registration, Object before, Object after) {
        if (registration instanceof ListenerAdapter) {
            final ListenerAdapter adapter = (ListenerAdapter) registration;
            Map<String, Object> old = before instanceof Map ? castMap(before) : new TreeMap<String, Object>();
            if (after instanceof Map) {
                for (final Map.Entry<String, Object> child : castMap(after).entrySet()) {
                    // Only new keys are reported; Firebase child listeners also hear of changed,
                    // removed and moved children.
                    if (!old.containsKey(child.getKey())) {
                        final Path childPath = adapter.pathOf().child(child.getKey());
                        final Object value = child.getValue();
                        post(new Runnable() {
                            @Override
                            public void run() {
                                if (isActive(registration)) {
                                    ChangeEvent event = new ChangeEvent();
                                    event.data = new SnapshotEvent(new NodeSnapshot(value));
                                    event.ref = new ya.d_2(adapter.repo, childPath);
                                    adapter.subscription.deliver(event);
                                }
                            }
                        });
                    }
                }
            }
        } else {
            final Object value = after;
            post(new Runnable() {
                @Override
                public void run() {
                    if (isActive(registration)) {
                        registration.handleEvent(registration.createEvent(new ChangeContext(new NodeSnapshot(value)), registration.getQuery()));
                    }
                }
            });
        }
    }

    static synchronized boolean isActive(EventRegistration registration) {
        for (EventRegistration r : registrations) {
            if (r == registration) return true;
        }
        return false;
    }

    private static final java.util.ArrayDeque<Runnable> pending = new java.util.ArrayDeque<>();
    private static boolean draining;

    /**
     * Listener calls happen on the main thread, in the order of the changes: from another thread
     * they are posted to the main looper; on the main thread they are queued and run at once
     * (after those already queued), as the database raises local events.
     */
    static void post(Runnable runnable) {
        Looper main = Looper.getMainLooper();
        if (main != null && main.getThread() != Thread.currentThread()) {
            new Handler(main).post(runnable);
            return;
        }
        // Firebase's Android event target always posts to the main looper, so its listeners never
        // run inside setValue; here they run before set returns, under the Repo lock.
        synchronized (pending) {
            pending.add(runnable);
            if (draining) {
                return;
            }
            draining = true;
        }
        try {
            while (true) {
                Runnable next;
                synchronized (pending) {
                    next = pending.poll();
                    if (next == null) {
                        draining = false;
                        return;
                    }
                }
                next.run();
            }
        } catch (RuntimeException e) {
            synchronized (pending) {
                pending.clear();
                draining = false;
            }
            throw e;
        }
    }

    /** Turns what the app writes into stored values: POJOs become maps of their public fields. */
    public static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof ViewCache) return copy(((ViewCache) value).getValue());
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                Object v = normalize(e.getValue());
                if (v != null) map.put(String.valueOf(e.getKey()), v);
            }
        } else {
            // Only public instance fields are read, so a List, an enum or a getter-only property
            // normalizes to null and is dropped; Firebase stores Lists as indexed children, enums
            // by name, and reads getters.
            for (Field field : value.getClass().getFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                try {
                    Object v = normalize(field.get(value));
                    if (v != null) map.put(field.getName(), v);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return map.isEmpty() ? null : map;
    }

    static Object copy(Object node) {
        if (!(node instanceof Map)) return node;
        Map<String, Object> map = new TreeMap<>(KEY_ORDER);
        for (Map.Entry<String, Object> e : castMap(node).entrySet()) {
            map.put(e.getKey(), copy(e.getValue()));
        }
        return map;
    }

    // Members below are for the RTDB pieces database.SetValueListener and
    // PersistenceBridge; write acks and completion events are not kept here.
    public static void logIfFailed(Repo repo, String operation, Path path, dbapi.DatabaseError error) {
    }

    public static void ackWrite(Repo repo, long writeId, Path path, dbapi.DatabaseError error) {
    }

    public void postEvent(PendingEvent event) {
    }
}
